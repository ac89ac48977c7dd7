// Stand-in for AndroidX appcompat's ActionMenuView.OnMenuItemClickListener (marker type only).
package i;

public interface m_2 {
}
