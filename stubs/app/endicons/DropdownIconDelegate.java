// Stand-in for the Material library's dropdown menu end icon delegate: only the members the app's
// code calls.
package app.endicons;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView textView;
    public boolean popupShowing;

    /** No icon is drawn in the stand-in. */
    public void setIconChecked(boolean checked) {
    }

    /** Nothing to show or hide in the stand-in. */
    public void u() {
    }
}
