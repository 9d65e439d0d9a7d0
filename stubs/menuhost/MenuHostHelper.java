// Stand-in for the AndroidX MenuHostHelper (Toolbar.H): only the members the app's code calls.
package menuhost;

public class MenuHostHelper {
    public Object c;
}
