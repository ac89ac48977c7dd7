package app.main;

import android.os.CountDownTimer;

public final class QuestionTimer extends CountDownTimer {

    public final TimerController controller;

    public QuestionTimer(TimerController timerController, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = timerController;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        TimerController timerController = this.controller;
        int i = timerController.progress - 1;
        timerController.progress = i;
        QuestionScreen questionScreen = timerController.owner;
        questionScreen.timerBar.setProgress(i);
        questionScreen.onClick(null);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TimerController timerController = this.controller;
        timerController.durationMillis = millisUntilFinished;
        int i = timerController.progress - 1;
        timerController.progress = i;
        timerController.owner.timerBar.setProgress(i);
    }
}
