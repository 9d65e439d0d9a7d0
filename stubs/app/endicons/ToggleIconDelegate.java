// Stand-in for a Material library end icon delegate: only the members the app's code calls.
package app.endicons;

public class ToggleIconDelegate {
    /** No icon is drawn in the stand-in. */
    public void setIconActive(boolean active) {
    }
}
