/*
 * Defers a call to PlayerContentKt.showMerchProducts until a Composer is supplied. The constructor
 * captures two q_2 modifiers, the item-click and selection callbacks, the enabled flag, the item
 * list and a dismiss callback. invoke replays them in the same order, adding the Composer and
 * adjusted flags. The second invoke argument is ignored, and the result is always Unit.
 */
package cc.frontrow.creator.ui.player.components.content;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentListComposable implements Function2 {

    public final int $kind;
    public final q_2 $modifier;
    public final q_2 headerModifier;
    public final Function1 onItemClick;
    public final boolean isEnabled;
    /**
     * Kept as the reference passed in, with no copy taken here, so changes made to the list before
     * invoke are seen by the call.
     */
    public final List items;
    public final Function1 onSelected;
    public final Function0 onDismiss;
    /**
     * Raw flags captured at construction. invoke sets their lowest bit before passing them through
     * c_2.k0, so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;

    public CommentListComposable(q_2 modifier, q_2 headerModifier, Function1 onItemClick, boolean isEnabled, List items,
            Function1 onSelected, Function0 onDismiss, int flags, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.headerModifier = headerModifier;
        this.onItemClick = onItemClick;
        this.isEnabled = isEnabled;
        this.items = items;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        // Both branches make the identical call, so $kind does not alter the outcome.
        switch (this.$kind) {
            case 0:
                {
                    Composer composer = (Composer) rawComposer;
                    int changedFlags = c_2.k0(this.flags | 1);
                    Function1 onSelected = this.onSelected;
                    Function0 onDismiss = this.onDismiss;
                    PlayerContentKt.showMerchProducts(this.$modifier, this.headerModifier, this.onItemClick, this.isEnabled, this.items, onSelected, onDismiss, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) rawComposer;
                    int changedFlags = c_2.k0(this.flags | 1);
                    Function1 onSelected = this.onSelected;
                    Function0 onDismiss = this.onDismiss;
                    PlayerContentKt.showMerchProducts(this.$modifier, this.headerModifier, this.onItemClick, this.isEnabled, this.items, onSelected, onDismiss, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
