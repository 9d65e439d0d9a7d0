// Stand-in for the AndroidX Lifecycle.Event as R8 named it: only the members the app's code calls.
package androidx.lifecycle;

public enum j_2 {
    ON_PAUSE,
    ON_STOP
}
