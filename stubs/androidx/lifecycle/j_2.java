// Stand-in for AndroidX Lifecycle.Event.
package androidx.lifecycle;

public enum j_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
