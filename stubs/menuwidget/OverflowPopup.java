// Stand-in for the AppCompat library's overflow menu popup: only the members the app's code calls.
package menuwidget;

import menu.MenuPopup;

public class OverflowPopup extends MenuPopup {
}
