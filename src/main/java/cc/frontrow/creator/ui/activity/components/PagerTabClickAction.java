/*
 * Zero-argument action with two uses picked by variant. Variant 0 passes the stored index to a
 * Function1 target. Any other variant compares the value held in the pager state's t with the
 * stored index.
 */
package cc.frontrow.creator.ui.activity.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerTabClickAction implements Function0 {

    public final int variant;

    /**
     * Its runtime type must match the variant: a Function1 for variant 0 and a b_2 otherwise, or
     * the cast throws.
     */
    public final Object target;

    public final int index;

    public PagerTabClickAction(int index, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer numValueOf = Integer.valueOf(this.index);
                ((Function1) this.target).invoke(numValueOf);
                return Unit.INSTANCE;
            default:
                // True when the pager currently shows this tab
                return Boolean.valueOf(((Number) ((androidx.compose.foundation.pager.b_2) this.target).t.getValue()).intValue() == this.index);
        }
    }
}
