/*
 * A remote media callback that, on its first status update, starts ExpandedControlsActivity from
 * the player's context and then takes itself off the controller's callback list, so later updates
 * do not open the screen again.
 */
package cc.frontrow.creator.media;

import android.content.Intent;

import castmedia.RemoteMediaCallback;
import castmedia.RemoteMediaController;

import com.google.android.gms.common.internal.Preconditions;

public final class ExpandedControlsLauncher extends RemoteMediaCallback {
    public final MediaPlayerImpl activity;
    public final RemoteMediaController sessionManager;

    public ExpandedControlsLauncher(MediaPlayerImpl activity, RemoteMediaController sessionManager) {
        this.activity = activity;
        this.sessionManager = sessionManager;
    }

    // Opens the expanded controls once, then unregisters itself
    @Override
    public final void onStatusUpdated() {
        MediaPlayerImpl mediaPlayerImpl = this.activity;
        Intent intent = new Intent(mediaPlayerImpl.context, ExpandedControlsActivity.class);
        // setFlags replaces any flags already on the intent with this single value, and the
        // activity is started from MediaPlayerImpl.context rather than from an activity.
        intent.setFlags(268435456);
        mediaPlayerImpl.context.startActivity(intent);
        RemoteMediaController controller = this.sessionManager;
        // checkMainThread throws IllegalStateException off the main thread; by then the activity
        // has already started, but the callback stays registered and would fire again.
        Preconditions.checkMainThread("Must be called from the main thread.");
        controller.callbacks.remove(this);
    }
}
