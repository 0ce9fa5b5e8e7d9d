/*
 * Captures every argument of t.c so that a later call with a Composer repeats it with the same
 * modifier, two floats, shape, color and defaults bits. The incoming mask is unboxed but not
 * passed on.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.work.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetDividerLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final q.f shape;
    public final long color;
    public final int defaults;

    /**
     * The sixth int is not stored; invoke always passes k0(1) as the mask, and i2 becomes
     * defaults.
     */
    public BottomSheetDividerLambda(Modifier modifier, float f, float f2, q.f f3, long j, int i, int i2) {
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.shape = f3;
        this.color = j;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        t.c(modifier, width, height, shape, color, composer, androidx.compose.runtime.c_2.k0(1), defaults);
        return Unit.INSTANCE;
    }
}
