/*
 * Replays either ComposableComponentsKt.Divider2 for kind 0 or Divider for any other kind, each
 * given the stored modifier, long value and size, from a composer and a changed value.
 */
package cc.frontrow.creator.components.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    /**
     * Passed through unchanged as the second argument to whichever function is called.
     */
    public final long durationMillis;
    public final int flags;
    public final androidx.compose.ui.q_2 modifier;
    public final int size;

    /**
     * kind is supplied by the caller, so every value other than 0 selects Divider.
     */
    public ComposableWrapper(androidx.compose.ui.q_2 modifier, long durationMillis, int flags, int size, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.flags = flags;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches derive the changed value the same way, flags with bit 0 set, for
                // example 2 becomes 3, while size is passed last as is.
                int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
                long durationMillis = this.durationMillis;
                ComposableComponentsKt.Divider2(this.modifier, durationMillis, composer, changedFlags, this.size);
                break;
            }
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
                long durationMillis = this.durationMillis;
                ComposableComponentsKt.Divider(this.modifier, durationMillis, composer, changedFlags, this.size);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
