/*
 * Packages the arguments for one of three composables and calls it when invoked with a j_2. The
 * three targets are AdOverlayComponentsKt.AdOverlay, TvLoginComposablesKt.TVLoginCodeScreenContent
 * and MembershipCard.MembershipCardContent. Each constructor fixes kind and stores its differently
 * typed arguments in shared Object fields, so a field name does not describe its value in every
 * kind; media may hold an O_2, a Function1 or a String. invoke picks the branch from kind and
 * casts each field back to the type that constructor accepted. It then forwards changedFlags, with
 * its lowest bit set, through c_2.k0.
 */
package cc.frontrow.creator.ui.player.components.overlay.ads;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;
import androidx.media3.common.O_2;

import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState;
import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.ui.tvlogin.TvLoginComposablesKt;

import app.player.model.AdItem;
import model.MembershipCardInfo;

import player.PlaybackProgress;

import membership.MembershipCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdsOverlayContent implements Function2 {

    // =========================
    // Fields
    // =========================

    public final int kind;
    public final q_2 modifier;
    /**
     * These fields are shared slots holding different types per kind. For example, state is a
     * PlaybackProgress in kind 0, a String in kind 1 and a Function1 in kind 2, and onClick holds
     * a MembershipCardInfo in kind 2.
     */
    public final Object media;
    public final Object state;
    public final Object config;
    public final boolean enabled;
    public final Object onClick;
    public final boolean visible;
    /**
     * Stored exactly as the caller gave it. Each branch ORs in 1 before handing it on, so 4 goes
     * out as 5 and 5 stays 5.
     */
    public final int changedFlags;

    // =========================
    // Constructors
    // =========================

    /**
     * Construtor usado por AdOverlay.
     */
    public AdsOverlayContent(
        q_2 modifier,
        O_2 media,
        PlaybackProgress state,
        AdItem config,
        boolean enabled,
        Function0 onClick,
        boolean visible,
        int changedFlags
    ) {
        this.kind = 0;
        this.modifier = modifier;
        this.media = media;
        this.state = state;
        this.config = config;
        this.enabled = enabled;
        this.onClick = onClick;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    /**
     * Construtor usado por TVLoginCodeScreenContent.
     */
    public AdsOverlayContent(
        q_2 modifier,
        Function1 media,
        boolean enabled,
        String state,
        FrontrowAlertState config,
        boolean visible,
        Function0 onClick,
        int changedFlags
    ) {
        this.kind = 1;
        this.modifier = modifier;
        this.media = media;
        this.enabled = enabled;
        this.state = state;
        this.config = config;
        this.visible = visible;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Construtor usado por MembershipCard.
     */
    public AdsOverlayContent(
        q_2 modifier,
        String media,
        boolean enabled,
        Function1 state,
        MediaPlayerHost config,
        MembershipCardInfo onClick,
        boolean visible,
        int changedFlags
    ) {
        this.kind = 2;
        this.modifier = modifier;
        this.media = media;
        this.enabled = enabled;
        this.state = state;
        this.config = config;
        this.onClick = onClick;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    // =========================
    // Invoke
    // =========================

    @Override
    public final Object invoke(Object composer, Object changed) {

        switch (kind) {

            case 0: {

                j_2 composerValue =
                    (j_2) composer;

                int flags =
                    androidx.compose.runtime.c_2.k0(changedFlags | 1);

                AdOverlayComponentsKt.AdOverlay(
                    modifier,
                    (O_2) media,
                    (PlaybackProgress) state,
                    (AdItem) config,
                    enabled,
                    (Function0) onClick,
                    visible,
                    composerValue,
                    flags
                );

                return Unit.a;
            }

            case 1: {

                j_2 composerValue =
                    (j_2) composer;

                int flags =
                    androidx.compose.runtime.c_2.k0(changedFlags | 1);

                // The argument order follows this constructor's parameter list rather than the
                // field declaration order: enabled comes before state, and visible comes before
                // onClick.
                TvLoginComposablesKt
                    .TVLoginCodeScreenContent(
                        modifier,
                        (Function1) media,
                        enabled,
                        (String) state,
                        (FrontrowAlertState) config,
                        visible,
                        (Function0) onClick,
                        composerValue,
                        flags
                    );

                return Unit.a;
            }

            default: {

                j_2 composerValue =
                    (j_2) composer;

                int flags =
                    androidx.compose.runtime.c_2.k0(changedFlags | 1);

                // Here onClick carries a MembershipCardInfo and is passed before visible, whereas
                // in kind 0 onClick is a Function0 passed after enabled.
                MembershipCard.MembershipCardContent(
                    modifier,
                    (String) media,
                    enabled,
                    (Function1) state,
                    (MediaPlayerHost) config,
                    (MembershipCardInfo) onClick,
                    visible,
                    composerValue,
                    flags
                );

                return Unit.a;
            }
        }
    }
}
