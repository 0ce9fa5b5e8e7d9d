/*
 * Clears the stored sign-in data for a context. If an ApiManager instance exists, it then
 * increments that manager's counter and posts message 10 to its handler.
 */
package app.signin;

import android.content.Context;
import android.os.Handler;

import api.ApiManager;

import com.google.android.gms.common.api.l_2;

import java.util.Set;

import logging.TaggedLogger;

public abstract class SignInHelper {
    public static final TaggedLogger logger = new TaggedLogger("GoogleSignInCommon");

    public static void clearSignInState(Context context) {
        SignInStorage.getInstance(context).clear();
        Set set = l_2.a;
        synchronized (set) {
        }
        for (Object api : set) {
            ((l_2) api).getClass();
            throw new UnsupportedOperationException();
        }
        // Holding ApiManager.lock keeps instance stable while it is read and used. A null instance
        // skips both the increment and the message.
        synchronized (ApiManager.lock) {
            ApiManager mSignInManagerHelper = ApiManager.instance;
            if (mSignInManagerHelper != null) {
                mSignInManagerHelper.counter.incrementAndGet();
                Handler handler = mSignInManagerHelper.handler;
                // Posting at the front of the queue makes message 10 run ahead of anything already
                // queued.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }


}
