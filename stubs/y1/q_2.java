// Stand-in for a Material library text field end icon delegate (password toggle): only the members
// the app's code calls.
package y1;

import android.widget.EditText;

public class q_2 {
    public EditText f;

    /** Nothing to refresh in the stand-in. */
    public void q() {
    }
}
