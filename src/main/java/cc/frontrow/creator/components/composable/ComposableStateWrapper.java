/*
 * Captures the nine arguments of ComposableComponentsKt.ResourceIconWithDescription and replays
 * the call from a composer and a changed value; constructor and call take the values in the same
 * order.
 */
package cc.frontrow.creator.components.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStateWrapper implements Function2 {
    public final Function0 onClick;
    public final float ratio;
    public final boolean selected;
    /**
     * Passed unchanged as the call's final argument, after the composer and changed value.
     */
    public final int size;
    public final androidx.compose.ui.q_2 modifier;
    public final int count;
    public final String label;
    public final boolean iconTint;
    /**
     * Changed bits for the call; invoke sets bit 0 before c_2.k0, so 4 becomes 5.
     */
    public final int flags;

    public ComposableStateWrapper(androidx.compose.ui.q_2 modifier, int count, Function0 onClick, String label, float ratio, boolean iconTint, boolean selected, int flags, int size) {
        this.modifier = modifier;
        this.count = count;
        this.onClick = onClick;
        this.label = label;
        this.ratio = ratio;
        this.iconTint = iconTint;
        this.selected = selected;
        this.flags = flags;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the changed value is derived here; every other stored field goes through as is.
        int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
        boolean selected = this.selected;
        int size = this.size;
        ComposableComponentsKt.ResourceIconWithDescription(this.modifier, this.count, this.onClick, this.label, this.ratio, this.iconTint, selected, composer, changedFlags, size);
        return Unit.INSTANCE;
    }
}
