// Stand-in for the Play services IObjectWrapper: only a type the app's code casts to.
package wrapping;

public interface Wrapped {
}
