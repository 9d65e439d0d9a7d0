// Stand-in for a library collector of saved activity state: only the members the app's code calls.
package lifecycle;

import android.os.Bundle;

public class StateCollector {
    public Bundle bundle;

    public Bundle collect(long timeoutMillis) {
        return bundle;
    }
}
