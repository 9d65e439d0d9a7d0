// Stand-in for a Material library end icon delegate: only the members the app's code calls.
package app.endicons;

public class ToggleIconDelegate {
    public boolean iconActive;

    public void setIconActive(boolean active) {
        iconActive = active;
    }
}
