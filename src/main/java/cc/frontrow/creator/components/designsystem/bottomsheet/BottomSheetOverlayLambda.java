/*
 * Stores every argument of a call to either CreatorBottomSheet or ShortPlayer, plus the changed
 * and defaults masks, so a later call with a Composer can repeat that call. Both shapes share the
 * fields. primary is the sheet state or the layout scope, and secondary is the header or the media
 * host. content is the body lambda or the player, and enabled is deferUntilShown or the player
 * flag. Variants 0 and 1 make the same call; CreatorBottomSheet registers variant 0 when it
 * returns early while hidden and variant 1 at its normal end. invoke casts the fields by variant,
 * so a variant that does not match the constructor used fails with a ClassCastException.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.ui.player.shorts.SingleShortComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetOverlayLambda implements Function2 {
    // 0 and 1 restart the bottom sheet, 2 restarts the short player.
    public final int variant;
    public final Object primary;
    public final Modifier modifier;
    public final Object secondary;
    public final Object content;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    /**
     * Always sets variant 2, the ShortPlayer branch; the media host goes into secondary and the
     * player into content.
     */
    public BottomSheetOverlayLambda(androidx.compose.foundation.layout.r_2 scope, Modifier modifier, MediaPlayerHost mediaHost,
            ExoPlayer player, boolean enabled, Function0 onDismiss, int changed, int defaults) {
        this.variant = 2;
        this.primary = scope;
        this.modifier = modifier;
        this.secondary = mediaHost;
        this.content = player;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changed is passed with its lowest bit set, e.g. 0 becomes 1, while defaults
                // passes through unchanged so omitted arguments are filled in again.
                int i = androidx.compose.runtime.c_2.k0(this.changed | 1);
                CreatorBottomSheetKt.CreatorBottomSheet(this.modifier, (E2_2) this.primary, this.onDismiss, (androidx.compose.runtime.internal.a_2) this.secondary, this.enabled, (androidx.compose.runtime.internal.a_2) this.content, composer, i, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i = androidx.compose.runtime.c_2.k0(this.changed | 1);
                CreatorBottomSheetKt.CreatorBottomSheet(this.modifier, (E2_2) this.primary, this.onDismiss, (androidx.compose.runtime.internal.a_2) this.secondary, this.enabled, (androidx.compose.runtime.internal.a_2) this.content, composer, i, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i = androidx.compose.runtime.c_2.k0(this.changed | 1);
                // Argument order follows ShortPlayer: scope, modifier, host, player, flag and
                // callback, then the two masks.
                SingleShortComposableKt.ShortPlayer((androidx.compose.foundation.layout.r_2) this.primary, this.modifier, (MediaPlayerHost) this.secondary, (ExoPlayer) this.content, this.enabled, this.onDismiss, composer, i, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The sheet constructor; b must be 0 or 1, since any other value reaches the default branch,
     * which casts the sheet arguments to ShortPlayer types.
     */
    public BottomSheetOverlayLambda(Modifier modifier, E2_2 sheetState, Function0 onDismissRequest,
            androidx.compose.runtime.internal.a_2 header, boolean expanded, androidx.compose.runtime.internal.a_2 content,
            int i, int i2, int b) {
        this.variant = b;
        this.modifier = modifier;
        this.primary = sheetState;
        this.onDismiss = onDismissRequest;
        this.secondary = header;
        this.enabled = expanded;
        this.content = content;
        this.changed = i;
        this.defaults = i2;
    }
}
