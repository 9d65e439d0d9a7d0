// Stand-in for the Material library's SideSheetBehavior state settling tracker: only the members
// the app's code calls.
package app.settling;

public class SettleTracker {
    public Object behavior;
    public boolean settlingScheduled;
    public int targetState;

    /** Nothing settles in the stand-in. */
    public void settleTo(int state) {
    }
}
