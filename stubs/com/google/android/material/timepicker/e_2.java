// Stand-in for a view of the Material library's time picker as R8 named it: SwitchRunnable kind 3
// runs its posted update m().
package com.google.android.material.timepicker;

public class e_2 {
    /** Nothing to update in the stand-in. */
    public void m() {
    }
}
