// Stand-in for the ads SDK: one feature flag and its default value.
package adsinternal;

public final class Flag {
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
