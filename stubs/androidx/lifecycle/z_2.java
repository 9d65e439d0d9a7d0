// Stand-in for the AndroidX ProcessLifecycleOwner as R8 named it: only the members the app's code
// calls.
package androidx.lifecycle;

public class z_2 {
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public r_2 g;
}
