// Stand-in for Material's SwipeDismissBehavior: swipe direction and whether a view may be swiped away.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** 0 towards end, 1 towards start. */
    public int swipeDirection;

    /** Only enabled views can be swiped away. */
    public boolean canSwipeDismissView(View view) {
        // Material's default returns true for every view.
        return view.isEnabled();
    }
}
