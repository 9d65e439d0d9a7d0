// Stand-in for the ads SDK's remote measurement manager: only a type the app's code casts to.
package adsinternal;

public interface MeasurementManager {
}
