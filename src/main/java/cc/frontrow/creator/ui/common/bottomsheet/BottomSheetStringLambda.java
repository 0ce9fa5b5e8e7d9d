/*
 * Holds a modifier and a string and, when invoked with a Composer and Integer, composes one
 * UpsellPromptBottomSheetKt text element chosen by variant. Variant 0 gives TitleText, 1 gives
 * SubtitleText, and any other value gives DescriptionText. Each call passes c_2.k0(1) regardless
 * of the incoming Integer.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetStringLambda implements Function2 {
    public final androidx.compose.ui.q_2 $modifier;
    public final String $text;
    public final int variant;

    public BottomSheetStringLambda(androidx.compose.ui.q_2 modifier, String text, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                UpsellPromptBottomSheetKt.TitleText(this.$modifier, this.$text, composer, c_2.k0(1));
                return Unit.INSTANCE;
            case 1:
                UpsellPromptBottomSheetKt.SubtitleText(this.$modifier, this.$text, composer, c_2.k0(1));
                return Unit.INSTANCE;
            default:
                UpsellPromptBottomSheetKt.DescriptionText(this.$modifier, this.$text, composer, c_2.k0(1));
                return Unit.INSTANCE;
        }
    }
}
