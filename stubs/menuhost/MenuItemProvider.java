// Stand-in for the AndroidX MenuProvider: only a type the app's code casts to.
package menuhost;

public interface MenuItemProvider {
}
