// Stand-in for the ads SDK's binder proxy base: only the members the app's code calls.
package adsinternal;

import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy {
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    /** No remote side exists here: the data is just released. */
    public void transact(Parcel data, int code) throws RemoteException {
        data.recycle();
    }
}
