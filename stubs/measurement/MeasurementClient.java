// Stand-in for the ads SDK's measurement client: only the members the app's code calls.
package measurement;

import android.content.Context;
import android.os.Bundle;

import config.AdConfig;

public final class MeasurementClient {
    public static volatile MeasurementClient instance;

    public AdConfig config;

    public MeasurementClient(Context context, String name, Bundle params) {
    }
}
