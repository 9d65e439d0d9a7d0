// Stand-in for a Material library time picker class: only the members the app's code calls.
package com.google.android.material.timepicker;

public class e_2 {
    /** Nothing to update in the stand-in. */
    public void m() {
    }
}
