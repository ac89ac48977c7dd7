// Stand-in for Material BottomSheetBehavior: its drag helper, state and setStateInternal(int).
package com.google.android.material.bottomsheet;

import android.view.View;

import drag.DragHelper;

public class BottomSheetBehavior {
    public DragHelper viewDragHelper;
    /** 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden. */
    public int state = 4;

    public void setStateInternal(int state) {
        // This only stores the value; Material also notifies callbacks and updates accessibility.
        this.state = state;
    }

    /** The settle tracker: target state, posted flag, settle runnable and behavior. */
    public static class StateSettlingTracker {
        public int targetState;
        public boolean isContinueSettlingRunnablePosted;
        public Runnable continueSettlingRunnable;
        public final Object behavior;
        private final View view;

        public StateSettlingTracker(Object behavior, View view) {
            this.behavior = behavior;
            this.view = view;
        }

        /** Continues the settle toward state on the view's next frame, posting at most once. */
        public void continueSettlingToState(int state) {
            targetState = state;
            if (!isContinueSettlingRunnablePosted) {
                isContinueSettlingRunnablePosted = true;
                view.postOnAnimation(continueSettlingRunnable);
            }
        }
    }
}
