/*
 * Immutable Result that pairs a Status with an integer kind; MediaRequest failures use kind 1 and
 * CastPendingResult failures use kind 0.
 */
package cast.media;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class CastResult implements Result {
    public final int kind;
    public final Status status;

    public CastResult(Status status, int kind) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        // Every kind, including values other than 0 and 1, yields the stored status.
        switch(this.kind) {
            case 0:
                return this.status;
            case 1:
                return this.status;
            default:
                return this.status;
        }
    }
}
