// Stand-in for Material's SwipeDismissBehavior: swipe direction d and whether a view may be swiped away.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** 0 towards end, 1 towards start. */
    public int d;

    /** Only enabled views can be swiped away. */
    public boolean r(View view) {
        return view.isEnabled();
    }
}
