// Stand-in for AndroidX fragment's per-fragment helper state (no members used).
package U;

public class c_2 {
}
