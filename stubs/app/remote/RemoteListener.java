// Stand-in for the ads SDK's remote ad listener: only the members the app's code calls.
package app.remote;

import android.os.RemoteException;

public interface RemoteListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
