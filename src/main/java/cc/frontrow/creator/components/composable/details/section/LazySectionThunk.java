/*
 * Answers one boolean question about a p_2 list state as a no-argument function, chosen by
 * variant.
 */
package cc.frontrow.creator.components.composable.details.section;

import androidx.compose.foundation.lazy.p_2;

import kotlin.jvm.functions.Function0;

public final class LazySectionThunk implements Function0 {
    public final int variant;
    public final p_2 listState;

    public LazySectionThunk(p_2 listState, int variant) {
        this.variant = variant;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 defers entirely to ScrollPosition.isAtStart.
                return Boolean.valueOf(subscriptionMessage.ScrollPosition.isAtStart(this.listState));
            case 1:
                // True when listState.d.b.g() is greater than 0.
                return Boolean.valueOf(this.listState.d.b.g() > 0);
            default:
                p_2 listState = this.listState;
                // True only when both d.b.g() and d.c.g() are 0. For the same state, variant 1 and
                // this branch are never both true.
                return Boolean.valueOf(listState.d.b.g() == 0 && listState.d.c.g() == 0);
        }
    }
}
