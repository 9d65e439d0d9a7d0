// Stand-in for the ads SDK's precondition checks: only the members the app's code calls.
package platform;

import android.content.Context;

import java.util.Objects;

public final class ContextChecks {
    private ContextChecks() {
    }

    public static void check(Context context) {
        Objects.requireNonNull(context);
    }
}
