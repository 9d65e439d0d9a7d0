// Stand-in for the ads SDK: the remote side of an ad view.
package adsclient;

import android.os.RemoteException;

public interface AdManager {
    void resume() throws RemoteException;

    void pause() throws RemoteException;

    void destroy() throws RemoteException;
}
