// Stand-in for the ads SDK: the request builder, also used as a small holder of one reference.
package config;

public final class AdConfig {
    public final int kind;
    public Object ref;

    public AdConfig(int kind) {
        this(kind, null);
    }

    public AdConfig(int kind, Object ref) {
        this.kind = kind;
        this.ref = ref;
    }
}
