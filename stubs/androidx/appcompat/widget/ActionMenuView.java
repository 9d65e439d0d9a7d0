// Stand-in for the AppCompat library's ActionMenuView: only the members the app's code calls.
package androidx.appcompat.widget;

import menuwidget.MenuBarPresenter;
import menuwidget.ToolbarMenuCallback;

public class ActionMenuView {
    public MenuBarPresenter t;
    public ToolbarMenuCallback u;
}
