// Stand-in for AndroidX AutoScrollHelper's ClampedScroller: the ramp-up / ramp-down timing of an auto-scroll.
package scroll;

public class RampScroller {
    public long startTime;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public final int rampUpDuration;
    public final int rampDownDuration;
    /** Target speed in pixels per millisecond; its sign gives the direction. */
    public float targetVelocityY;

    public RampScroller(int rampUpDuration, int rampDownDuration) {
        this.rampUpDuration = rampUpDuration;
        this.rampDownDuration = rampDownDuration;
    }

    /** 0..0.5 while ramping up, then from stopValue's complement toward 1 after a stop. */
    public float valueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * Math.min(1f, (time - startTime) / (float) rampUpDuration);
        }
        return (1f - stopValue) + stopValue * Math.min(1f, (time - stopTime) / (float) rampDownDuration);
    }
}
