// Stand-in for the AppCompat library's ActionMenuPresenter: only the members the app's code calls.
package menuwidget;

import android.view.View;

import menu.MenuModel;
import menu.MenuPopup;

public class MenuBarPresenter {
    public MenuModel menu;
    public View menuView;
    public MenuPopup overflowPopup;
    public Runnable pendingOpen;
}
