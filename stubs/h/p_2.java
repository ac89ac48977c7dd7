// Stand-in for AndroidX appcompat's MenuItemImpl (identity only).
package h;

public class p_2 {
}
