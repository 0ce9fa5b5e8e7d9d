/*
 * Media request that asks the session's controller to seek, passing resumeState and position as
 * the second and third sendRequest arguments, followed by 0 and null, through the reused result
 * callback.
 */
package cast.media;

import com.google.android.gms.cast.internal.zzap;

public final class SeekRequest extends MediaRequest {
    public final int resumeState;
    public final long position;
    public final AbstractDetailsViewModel session4;

    public SeekRequest(AbstractDetailsViewModel session, int resumeState, long position) {
        super(session, false);
        this.resumeState = resumeState;
        this.position = position;
        this.session4 = session;
    }

    @Override
    public final void performRequest() throws zzap {
        this.session4.mediaController.sendRequest(this.newResultCallback(), this.resumeState, this.position, 0, null);
    }
}
