/*
 * Receives M_2 player callbacks, clicks and visibility changes, and forwards each to the owning
 * StyledPlayerView. The forwarded work covers track-selection updates, subtitle cues, aspect
 * ratio, buffering and error display, the shutter and artwork, and showing or hiding the
 * controller. While an ad plays and hideControllerDuringAds is set, the controller is hidden
 * instead of shown. lastPeriodUid and the reused period object persist between C calls, so C can
 * skip an update when the remembered uid still matches the current d1() index.
 */
package app.player.controls;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.M_2;
import androidx.media3.common.N_2;
import androidx.media3.common.O_2;
import androidx.media3.common.S_2;
import androidx.media3.common.U_2;
import androidx.media3.common.b0_2;
import androidx.media3.common.d0_2;
import androidx.media3.ui.SubtitleView;

import callbacks.ViewAction;
import players.PlayerBase;
import surface.SurfaceSyncHelper;
import tasks.PostedTask;
import text.CueSet;
import util.ContextUtils;

public final class PlayerEventListener implements M_2, View.OnClickListener, VisibilityListener, ComponentCallback {
    public final StyledPlayerView playerView;
    /**
     * Uid remembered by C; it is cleared whenever it can no longer be matched.
     */
    public Object lastPeriodUid;
    public final S_2 period;

    public PlayerEventListener(StyledPlayerView styledPlayerView) {
        this.playerView = styledPlayerView;
        this.period = new S_2();
    }

    /**
     * An empty U_2 clears the uid. When command 30 is available and R0() is non-empty, the uid at
     * index a0() is stored. Otherwise, a remembered uid that still resolves (b() is not -1) to
     * index d1() returns early with no view update; any other case clears it.
     */
    @Override // androidx.media3.common.M_2
    public final void C(b0_2 b0_2Var) {
        StyledPlayerView styledPlayerView = this.playerView;
        O_2 player = styledPlayerView.player;
        PlayerBase playerBase = (PlayerBase) player;
        U_2 u_2P1 = playerBase.isCommandAvailable(17) ? player.p1() : U_2.a;
        if (u_2P1.p()) {
            this.lastPeriodUid = null;
        } else if (playerBase.isCommandAvailable(30) && !player.R0().a.isEmpty()) {
            this.lastPeriodUid = u_2P1.f(player.a0(), this.period, true).b;
        } else {
            Object obj = this.lastPeriodUid;
            if (obj != null) {
                int iB = u_2P1.b(obj);
                if (iB != -1) {
                    int i2 = u_2P1.f(iB, this.period, false).c;
                    if (player.d1() == i2) {
                        return;
                    }
                }
                this.lastPeriodUid = null;
            }
        }
        styledPlayerView.updateForCurrentTrackSelections(false);
    }

    /**
     * Acts only on SDK 34, and only for a SurfaceView with surfaceSyncEnabled; the getClass() call
     * throws NullPointerException if surfaceSyncHelper is null.
     */
    @Override // androidx.media3.common.M_2
    public final void I(int i2, int i3) {
        if (ContextUtils.sdkInt == 34) {
            StyledPlayerView styledPlayerView = this.playerView;
            if (styledPlayerView.surfaceView instanceof SurfaceView && styledPlayerView.surfaceSyncEnabled) {
                SurfaceSyncHelper surfaceSyncHelper = styledPlayerView.surfaceSyncHelper;
                surfaceSyncHelper.getClass();
                Handler handler = styledPlayerView.handler;
                SurfaceView surfaceView = (SurfaceView) styledPlayerView.surfaceView;
                ViewAction viewAction = new ViewAction(styledPlayerView, 29);
                handler.post(new PostedTask(surfaceSyncHelper, 14, surfaceView, viewAction));
            }
        }
    }

    /**
     * Cues go straight to the subtitle view; with no subtitle view they are dropped.
     */
    @Override // androidx.media3.common.M_2
    public final void a(CueSet cueSet) {
        SubtitleView subtitleView = this.playerView.subtitleView;
        if (subtitleView != null) {
            subtitleView.setCues(cueSet.cues);
        }
    }

    /**
     * Skips the value equal to d0_2.d, a null player, and a player whose s() returns 1.
     */
    @Override // androidx.media3.common.M_2
    public final void b(d0_2 d0_2Var) {
        if (d0_2Var.equals(d0_2.d)) {
            return;
        }
        StyledPlayerView styledPlayerView = this.playerView;
        O_2 player = styledPlayerView.player;
        if (player == null || player.s() == 1) {
            return;
        }
        styledPlayerView.updateAspectRatio();
    }

    /**
     * Only hides the controller; it never shows it.
     */
    @Override // androidx.media3.common.M_2
    public final void h(int i2, N_2 n_2, N_2 n_22) {
        StyledPlayerView styledPlayerView = this.playerView;
        if (styledPlayerView.isPlayingAd() && styledPlayerView.hideControllerDuringAds) {
            PlayerControlsView controller = styledPlayerView.controller;
            if (controller != null) {
                controller.hide();
            }
        }
    }

    /**
     * Buffering is refreshed first in every case; then the controller is either hidden for ads or
     * passed to maybeShowController.
     */
    @Override // androidx.media3.common.M_2
    public final void l(int i2, boolean z) {
        StyledPlayerView styledPlayerView = this.playerView;
        styledPlayerView.updateBuffering();
        if (styledPlayerView.isPlayingAd() && styledPlayerView.hideControllerDuringAds) {
            PlayerControlsView controller = styledPlayerView.controller;
            if (controller != null) {
                controller.hide();
            }
            return;
        }
        styledPlayerView.maybeShowController(false);
    }

    /**
     * Same flow as l, and it also refreshes the error message before deciding on the controller.
     */
    @Override // androidx.media3.common.M_2
    public final void o(int i2) {
        StyledPlayerView styledPlayerView = this.playerView;
        styledPlayerView.updateBuffering();
        styledPlayerView.updateErrorMessage();
        if (styledPlayerView.isPlayingAd() && styledPlayerView.hideControllerDuringAds) {
            PlayerControlsView controller = styledPlayerView.controller;
            if (controller != null) {
                controller.hide();
            }
            return;
        }
        styledPlayerView.maybeShowController(false);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.playerView.toggleControllerVisibility();
    }

    /**
     * Does nothing without a shutter view. Otherwise the shutter becomes INVISIBLE, and either the
     * image view is hidden (when an image is shown) or the artwork is.
     */
    @Override // androidx.media3.common.M_2
    public final void z() {
        StyledPlayerView styledPlayerView = this.playerView;
        View view = styledPlayerView.shutterView;
        if (view != null) {
            view.setVisibility(4);
            if (styledPlayerView.isImageShown()) {
                ImageView imageView = styledPlayerView.imageView;
                if (imageView != null) {
                    imageView.setVisibility(4);
                    return;
                }
                return;
            }
            styledPlayerView.hideArtwork();
        }
    }
}
