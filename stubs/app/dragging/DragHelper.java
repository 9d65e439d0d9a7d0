// Stand-in for the AndroidX ViewDragHelper: only the members the app's code calls.
package app.dragging;

public class DragHelper {
    public boolean settling;

    public boolean continueSettling() {
        // Moves nothing and just returns the flag as set, unlike ViewDragHelper, which advances
        // its scroller and says whether the view is still moving.
        return settling;
    }
}
