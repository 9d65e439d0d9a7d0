// Stand-in for the Material library's TextInputLayout: only the members the app's code calls.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View e;
}
