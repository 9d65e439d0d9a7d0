// Stand-in for the Material library's CarouselLayoutManager: only the members the app's code calls.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** Nothing to refresh in the stand-in. */
    public void M() {
    }
}
