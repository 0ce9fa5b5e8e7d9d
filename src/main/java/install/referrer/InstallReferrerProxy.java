/*
 * Client-side Binder proxy for a single remote call. getInstallReferrer writes the interface token
 * and a Bundle into a Parcel, runs transaction code 1 synchronously on the stored IBinder (flags
 * 0), rethrows any exception carried in the reply, and reads back an optional Bundle.
 */
package install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.ModuleConstants;

public final class InstallReferrerProxy implements InstallReferrerService, IInterface {
    public final IBinder remote;

    public InstallReferrerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Bundle result;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flags = ModuleConstants.DEFAULT_FLAGS;
        // The leading 1 marks a present Bundle; bundle must be non-null, since writeToParcel is
        // called on it directly.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // The reply uses the same layout as the request: a zero int means no Bundle follows and
        // yields null.
        if (reply.readInt() != 0) {
            result = Bundle.CREATOR.createFromParcel(reply);
        } else {
            result = null;
        }
        reply.recycle();
        return result;
    }
}
