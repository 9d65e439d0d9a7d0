// Stand-in for the AppCompat library's Toolbar: only the members the app's code calls.
package androidx.appcompat.widget;

import menuhost.MenuHostHelper;

public class Toolbar {
    public ActionMenuView b;
    public MenuHostHelper H;
}
