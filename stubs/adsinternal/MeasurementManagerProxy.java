// Stand-in for the ads SDK's measurement manager proxy: a binder proxy for MeasurementManager.
package adsinternal;

public class MeasurementManagerProxy extends BinderProxy implements MeasurementManager {
}
