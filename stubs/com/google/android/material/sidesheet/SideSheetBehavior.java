// Stand-in for the Material library's SideSheetBehavior: only the members the app's code calls.
package com.google.android.material.sidesheet;

import app.dragging.DragHelper;

public class SideSheetBehavior {
    public int h;
    public DragHelper i;

    /** No sheet to move in the stand-in. */
    public void r(int state) {
    }
}
