// Stand-in for a Material library text field end icon delegate (clear text): only the members the
// app's code calls.
package y1;

import android.widget.EditText;

public class d {
    public EditText i;

    /** Nothing to refresh in the stand-in. */
    public void q() {
    }
}
