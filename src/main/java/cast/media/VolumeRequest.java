/*
 * Media request that passes volume as the last sendRequest argument, after 0, -1 and 0, through
 * the instance's reused result callback.
 */
package cast.media;

import com.google.android.gms.cast.internal.zzap;

public final class VolumeRequest extends MediaRequest {
    public final int volume;
    public final AbstractDetailsViewModel session3;

    public VolumeRequest(AbstractDetailsViewModel id, int volume) {
        super(id, false);
        this.volume = volume;
        this.session3 = id;

    }

    @Override
    public final void performRequest() throws zzap {
        this.session3.mediaController.sendRequest(this.newResultCallback(), 0, -1L, 0, this.volume);
    }
}
