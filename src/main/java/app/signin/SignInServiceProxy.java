/*
 * Binder proxy for the sign-in service; its constructor only forwards to BaseBinderProxy.
 */
package app.signin;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class SignInServiceProxy extends BaseBinderProxy {

    public SignInServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }


}
