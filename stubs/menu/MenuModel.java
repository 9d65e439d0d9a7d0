// Stand-in for the AppCompat library's MenuBuilder: only the members the app's code calls.
package menu;

import config.AdConfig;

public class MenuModel {
    public AdConfig callback;
}
