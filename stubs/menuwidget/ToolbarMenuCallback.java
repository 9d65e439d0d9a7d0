// Stand-in for the AppCompat library's Toolbar menu callback: only the members the app's code calls.
package menuwidget;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuCallback {
    public Toolbar toolbar;
}
