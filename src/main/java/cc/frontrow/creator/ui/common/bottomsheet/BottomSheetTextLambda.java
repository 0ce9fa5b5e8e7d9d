/*
 * Composes one UpsellPromptBottomSheetKt element with the stored modifier and c_2.k0(1). Variant 0
 * casts the stored value to String for HeaderText, and any other variant casts it to joda Money
 * for PriceRow.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.joda.money.Money;

public final class BottomSheetTextLambda implements Function2 {
    public final androidx.compose.ui.n_2 $modifier;
    /**
     * Typed Object because its real type depends on variant, so a value of the wrong type throws
     * ClassCastException only when invoked.
     */
    public final Object $value;
    public final int variant;

    public BottomSheetTextLambda(androidx.compose.ui.n_2 modifier, Object value, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                UpsellPromptBottomSheetKt.HeaderText(this.$modifier, (String) this.$value, composer, c_2.k0(1));
                return Unit.INSTANCE;
            default:
                UpsellPromptBottomSheetKt.PriceRow(this.$modifier, (Money) this.$value, composer, c_2.k0(1));
                return Unit.INSTANCE;
        }
    }
}
