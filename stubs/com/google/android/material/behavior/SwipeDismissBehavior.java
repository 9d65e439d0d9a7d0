// Stand-in for the Material library's SwipeDismissBehavior: only the members the app's code calls.
package com.google.android.material.behavior;

import app.dragging.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper a;
}
