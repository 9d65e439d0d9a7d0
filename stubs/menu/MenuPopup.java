// Stand-in for the AppCompat library's MenuPopupHelper: only the members the app's code calls.
package menu;

import android.view.View;

public class MenuPopup {
    public View anchorView;
    public boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
