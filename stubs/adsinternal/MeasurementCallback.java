// Stand-in for the ads SDK's measurement callback: only the members the app's code calls.
package adsinternal;

import config.AdConfig;

public final class MeasurementCallback {
    public MeasurementCallback(AdConfig config) {
    }
}
