/*
 * Subclass of BinderProxy that hands the remote binder, interface descriptor and number unchanged
 * to its superclass.
 */
package cast.media;

import android.os.IBinder;

import ipc.BinderProxy;

public final class CastBinderProxy extends BinderProxy {
    public CastBinderProxy(IBinder remote, String interfaceDescriptor, int interfaceNumber) {
        super(remote, interfaceDescriptor, interfaceNumber);
    }
}
