/*
 * Wraps an Activity by handing it to the QuizState constructor, adding no behavior of its own.
 */
package app.main;

import android.app.Activity;

public final class ActivityWrapper extends QuizState {
    public ActivityWrapper(Activity target) {
        super(target);
    }
}
