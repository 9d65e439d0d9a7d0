// Stand-in for the AppCompat library's MenuPopupHelper: only the members the app's code calls.
package menu;

import android.view.View;

public class MenuPopup {
    public View anchorView;

    /** No popup window exists in the stand-in. */
    public boolean isShowing() {
        return false;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
