/*
 * Stateless singleton function that either calls t.c with fixed arguments or calls S() on the
 * composer.
 */
package cc.frontrow.creator.components.composable.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.work.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetPreview implements Function2 {
    public static final BottomSheetPreview INSTANCE = new BottomSheetPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // S() runs only when the int's low two bits equal 2 and C() returns true; for example 3 &
        // 3 gives 3, so t.c runs without C() being checked.
        if ((((Number) obj2).intValue() & 3) != 2 || !(composerImpl = (ComposerImpl) composer).C()) {
            t.c(null, 0.0f, 0.0f, null, 0L, composer, 0, 31);
        } else {
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
