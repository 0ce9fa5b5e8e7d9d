/*
 * Three shared singletons, told apart by variant, serve as bodies for the bottom sheet.
 * BottomSheetIndicator calls t.c with null and zero arguments, BottomSheetEmptyContent draws
 * nothing, and BottomSheetInsetsContent returns a new M_2 instead of Unit. BottomSheetComposables
 * and BottomSheetLambdas wrap the first two as a_2 values, and CreatorBottomSheet passes the third
 * straight to B1_2.a.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

import androidx.compose.foundation.layout.M_2;
import androidx.compose.runtime.Composer;
import androidx.work.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetPreviewLambda implements Function2 {
    public static final BottomSheetPreviewLambda BottomSheetIndicator;
    public static final BottomSheetPreviewLambda BottomSheetEmptyContent;
    public static final BottomSheetPreviewLambda BottomSheetInsetsContent;
    public final int variant;

    public BottomSheetPreviewLambda(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer2 = (Composer) composerArg;
                androidx.compose.runtime.n_2 composerImpl;
                // Only when the low two bits of the mask equal 2 and C() is true does it call S
                // instead of t.c; e.g. mask 6 has low bits 2 and may skip, while mask 1 has low
                // bits 1 and always calls t.c.
                if ((3 & ((Number) changedArg).intValue()) != 2 || !(composerImpl = (androidx.compose.runtime.n_2) composer2).C()) {
                    t.c(null, 0.0F, 0.0F, null, 0L, composer2, 0, 31);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Same low-bit test as variant 0, but with no drawing branch, so this variant
                // draws nothing either way.
                if ((intValue & 3) == 2) {
                    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.S();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                androidx.compose.runtime.n_2 composerImpl2 = (androidx.compose.runtime.n_2) composer3;
                // The group is opened with Y under a fixed key and closed with q(false) before
                // returning, the same bracket getBottomSheetPadding uses.
                composerImpl2.Y(1123175017);
                M_2 insets = new M_2();
                composerImpl2.q(false);
                return insets;
            }
        }
    }

    static {
        // These numbers must match the switch cases: 0 draws via t.c, 1 draws nothing, 2 returns
        // an M_2.
        BottomSheetIndicator = new BottomSheetPreviewLambda(0);
        BottomSheetEmptyContent = new BottomSheetPreviewLambda(1);
        BottomSheetInsetsContent = new BottomSheetPreviewLambda(2);
    }
}
