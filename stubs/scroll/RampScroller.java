// Stand-in for AndroidX AutoScrollHelper's ClampedScroller: the ramp-up / ramp-down timing of an auto-scroll.
package scroll;

public class RampScroller {
    public long startTime, stopTime = -1, deltaTime;
    public float stopValue;
    public final int rampUpDuration, rampDownDuration;
    public float targetVelocityY; // pixels per millisecond, sign gives the direction

    public RampScroller(int rampUpDuration, int rampDownDuration) {
        this.rampUpDuration = rampUpDuration;
        this.rampDownDuration = rampDownDuration;
    }

    /** 0..0.5 while ramping up, then on toward 1 over the ramp-down after a stop. */
    public float valueAt(long time) {
        if (time < startTime) return 0f;
        if (stopTime < 0 || time < stopTime) return 0.5f * Math.min(1f, (time - startTime) / (float) rampUpDuration);
        return (1f - stopValue) + stopValue * Math.min(1f, (time - stopTime) / (float) rampDownDuration);
    }
}
