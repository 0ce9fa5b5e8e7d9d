/*
 * Picks one of four PlayerContentKt state renderers for a LivestreamItem according to $kind. It
 * calls that renderer with the supplied Composer and c_2.k0(1), then returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import app.player.model.LivestreamItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {

    public final int $kind;
    public final LivestreamItem target;

    /**
     * The changed argument is dropped; only the target and kind are kept.
     */
    public ComposableActionWrapper(LivestreamItem target, int changed, int kind) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        int kind = this.$kind;
        Composer composer = (Composer) rawComposer;
        // Kind 0 shows the livestream state, 1 the unknown state and 2 the ended state. Every
        // other value, including negatives, falls to the live state.
        switch (kind) {
            case 0:
                {
                    int changedFlags = c_2.k0(1);
                    PlayerContentKt.showLivestreamStateContent(this.target, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = c_2.k0(1);
                    PlayerContentKt.showUnknownStateContent(this.target, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = c_2.k0(1);
                    PlayerContentKt.showEndedStateContent(this.target, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = c_2.k0(1);
                    PlayerContentKt.showLiveStateContent(this.target, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
