/*
 * Replays one of two composables that take a modifier and a boolean, with the target fixed by
 * which constructor built the wrapper.
 */
package cc.frontrow.creator.components.composable;

import cc.frontrow.creator.ui.player.components.content.livestream.chat.ChatContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBoolWrapper implements Function2 {
    public final int flags;
    public final int kind;
    public final androidx.compose.ui.q_2 modifier;
    public final boolean visible;

    /**
     * The three-argument constructor sets kind 1, which routes invoke to
     * ChatContentKt.EmptyMessage.
     */
    public ComposableBoolWrapper(androidx.compose.ui.q_2 modifier, boolean visible, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.visible = visible;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // Here the changed value is fixed at c_2.k0(1) and flags is passed raw as its own
                // argument, unlike the other branch, which ORs 1 into flags.
                int changedFlags = androidx.compose.runtime.c_2.k0(1);
                boolean visible = this.visible;
                ComposableComponentsKt.selectableBackground(changedFlags, this.flags, composer, this.modifier, visible);
                break;
            }
            default: {
                int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
                ChatContentKt.EmptyMessage(this.modifier, this.visible, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The four-argument constructor sets kind 0 for selectableBackground; its third int is not
     * kept, only the last becomes flags.
     */
    public ComposableBoolWrapper(androidx.compose.ui.q_2 modifier, boolean visible, int i, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.visible = visible;
        this.flags = flags;
    }
}
