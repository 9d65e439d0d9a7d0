// Stand-in for the ads SDK's AdLoader: only the members the app's code calls.
package app.tasks;

import adsclient.RemoteAdLoader;

import android.content.Context;

public final class AdLoaderClient {
    public RemoteAdLoader loader;
    public Context context;
}
