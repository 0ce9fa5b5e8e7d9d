/*
 * Base for cast media commands: execute may notify the session's request listeners and callbacks,
 * then runs the subclass's performRequest while holding session.lock. A zzap thrown by
 * performRequest becomes a CastResult of kind 1 with status code 2100, set as this request's
 * result; createFailedResult builds the same kind of result for a given status. Subclasses pass
 * the one result callback per instance that newResultCallback returns.
 */
package cast.media;

import app.media.ActivityToggleOptionN;

import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import androidx.datastore.core.l_2;

import java.util.Iterator;

public abstract class MediaRequest extends BasePendingResult {
    public final AbstractDetailsViewModel session;
    /**
     * When true, execute skips both the onStart and onSendRequest notifications.
     */
    public final boolean notifyListeners;
    public l_2 resultCallback;

    public MediaRequest(AbstractDetailsViewModel session, boolean notifyListeners) {
        super((GoogleApiClient) null);
        this.session = session;
        this.notifyListeners = notifyListeners;
    }


    @Override
    public final Result createFailedResult(Status status) {
        return new CastResult(status, 1);
    }

    // Created lazily and reused for every request sent by this instance.
    public final ActivityToggleOptionN newResultCallback() {
        if (this.resultCallback == null) {
            this.resultCallback = new l_2(this,20);
        }

        return this.resultCallback;
    }

    public final void execute() {
        // Every listener gets onStart before any callback gets onSendRequest, and both happen
        // before performRequest runs.
        if (!this.notifyListeners) {
            Iterator listeners = this.session.requestListeners.iterator();

            while(listeners.hasNext()) {
                RequestListener listener = (RequestListener)listeners.next();
                listener.onStart();
            }

            Iterator callbacks = this.session.requestCallbacks.iterator();

            while(callbacks.hasNext()) {
                RequestCallback callback = (RequestCallback)callbacks.next();
                callback.onSendRequest();
            }
        }

        try {
            // Holding the session lock keeps performRequest from running at the same time as other
            // code synchronized on the same object.
            synchronized(this.session.lock) {
                this.performRequest();
            }
        } catch (zzap exception) {
            Status status = new Status(2100,null,null,null);
            this.setResult(new CastResult(status, 1));
        }

    }

    public abstract void performRequest() throws zzap;

}
