// Stand-in for the collector that LifecycleDispatcher hands out while an activity saves its state:
// listeners would add their state to it, and collect waits up to timeoutMillis for it.
package lifecycle;

import android.os.Bundle;

public class StateCollector {
    /** No listener adds state in the stand-in. */
    public Bundle collect(long timeoutMillis) {
        return null;
    }
}
