// Stand-in for the ads SDK: the request builder, also used as a small holder of one reference.
package config;

public final class AdConfig {
    public Object ref;

    public AdConfig(int kind) {
        this(kind, null);
    }

    public AdConfig(int kind, Object ref) {
        this.ref = ref;
    }
}
