/*
 * Drives one question's countdown for a QuestionScreen, with a duration of 10,000 ms and progress
 * starting at 99.
 */
package app.main;

public final class TimerController {
    public final QuestionScreen owner;
    public long durationMillis;
    public int progress;
    public QuestionTimer timer;
    public boolean running;

    public TimerController(QuestionScreen owner) {
        this.owner = owner;
        this.timer = null;
        this.running = true;
        this.durationMillis = 10000L;
        this.progress = 99;
    }

    public final synchronized void startTimer() {
        // running starts as true and is cleared after the first start, so the timer is created
        // only once. The method is synchronized, so two callers cannot both pass the check.
        if (this.running) {
            this.timer = new QuestionTimer(this, this.durationMillis, 99L);
            this.timer.start();
            this.running = false;
        }
    }
}
