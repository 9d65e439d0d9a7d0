// Stand-in for a Material library text field end icon delegate (dropdown menu): only the members
// the app's code calls.
package y1;

public class j_2 {
    /** Nothing to show or hide in the stand-in. */
    public void u() {
    }
}
