/*
 * Drives a question's countdown bar through a shared TimerController. Each tick stores the
 * remaining time on the controller, lowers its progress by one and shows it on the owner's
 * timerBar. Finishing lowers the progress once more and then treats the timeout as a click with a
 * null view on the owning QuestionScreen.
 */
package app.main;

import android.os.CountDownTimer;

public final class QuestionTimer extends CountDownTimer {

    public final TimerController controller;

    public QuestionTimer(TimerController timerController, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = timerController;
    }

    @Override
    public final void onFinish() {
        TimerController timerController = this.controller;
        int progress = timerController.progress - 1;
        timerController.progress = progress;
        QuestionScreen questionScreen = timerController.owner;
        questionScreen.timerBar.setProgress(progress);
        questionScreen.onClick(null);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TimerController timerController = this.controller;
        timerController.durationMillis = millisUntilFinished;
        int progress = timerController.progress - 1;
        timerController.progress = progress;
        timerController.owner.timerBar.setProgress(progress);
    }
}
