// Stand-in for the AndroidX LifecycleRegistry as R8 named it: only the members the app's code calls.
package androidx.lifecycle;

public class r_2 {
    /** No observers are registered in the stand-in. */
    public void d(j_2 event) {
    }
}
