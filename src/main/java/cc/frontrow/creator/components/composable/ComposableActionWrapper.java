/*
 * Stores a modifier, two callbacks and a size so that a composable can later be run from just a
 * composer and a changed value. The kind chosen at construction picks the target: 0 calls
 * ComposableComponentsKt.OfflineContent, and any other value calls UpNextKt.UpNextButtons with the
 * same arguments.
 */
package cc.frontrow.creator.components.composable;

import cc.frontrow.creator.ui.player.components.overlay.upnext.UpNextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {
    public final int kind;
    public final androidx.compose.ui.q_2 modifier;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Bits that each branch ORs with 1 and passes through c_2.k0 as the callee's flags argument.
     */
    public final int size;

    public ComposableActionWrapper(androidx.compose.ui.q_2 modifier, Function0 onFirst, Function0 onSecond, int size, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // For example a stored size of 6 becomes 7 before the call, and 0 becomes 1, so
                // bit 0 is always set.
                int changedFlags = androidx.compose.runtime.c_2.k0(this.size | 1);
                Function0 onFirst = this.onFirst;
                Function0 onSecond = this.onSecond;
                ComposableComponentsKt.OfflineContent(this.modifier, onFirst, onSecond, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = androidx.compose.runtime.c_2.k0(this.size | 1);
                Function0 onFirst = this.onFirst;
                Function0 onSecond = this.onSecond;
                UpNextKt.UpNextButtons(this.modifier, onFirst, onSecond, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
