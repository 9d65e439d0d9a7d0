// Stand-in for the Play services ObjectWrapper: only the members the app's code calls.
package wrapping;

public final class ValueWrapper implements Wrapped {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(Wrapped wrapped) {
        // Any other Wrapped throws ClassCastException here, unlike Play services, which reads the
        // wrapped value from a binder by reflection.
        return ((ValueWrapper) wrapped).value;
    }
}
