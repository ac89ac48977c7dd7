// Stand-in for Material BottomSheetBehavior: its drag helper (M), state (L) and A(int) to set the state.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

public class BottomSheetBehavior {
    public DragHelper M;
    /** 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden. */
    public int L = 4;

    public void A(int state) {
        L = state;
    }
}
