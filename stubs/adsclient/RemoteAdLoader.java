// Stand-in for the ads SDK: the remote side of an ad loader (AdLoaderClient's loader).
package adsclient;

import android.os.RemoteException;

public interface RemoteAdLoader {
    void loadAd(Object request) throws RemoteException;
}
