/*
 * Calls p_2.a with a modifier that F0_2.r builds from the stored width and height. The exception
 * is a mask whose low two bits are 2 while C() is true; then it calls S instead.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

import androidx.compose.foundation.layout.F0_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetSpacerLambda implements Function2 {
    public final float width;
    public final float height;

    public BottomSheetSpacerLambda(float f, float f2) {
        width = f;
        height = f2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        androidx.compose.runtime.n_2 composerImpl;
        // E.g. masks 2 and 6 have low bits 2 and may skip, while 0 and 1 always reach p_2.a.
        if ((3 & intValue) != 2 || !(composerImpl = (androidx.compose.runtime.n_2) composer).C()) {
            androidx.compose.foundation.layout.p_2.a(F0_2.r(androidx.compose.ui.n_2.a, this.width, this.height), composer, 0);
        } else {
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
