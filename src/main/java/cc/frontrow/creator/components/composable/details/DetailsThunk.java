/*
 * Wraps one of three reads as a no-argument function, chosen by variant. Variants 0 and 1 read the
 * target's swipeableState and round a float with PixelRounding.round into an Integer. Any other
 * variant passes the target, cast to Z_2, to ContentDetailsRootContainer's readState.
 */
package cc.frontrow.creator.components.composable.details;

import androidx.compose.foundation.gestures.O_2;
import androidx.compose.runtime.Z_2;

import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState;

import kotlin.jvm.functions.Function0;

import util.PixelRounding;

public final class DetailsThunk implements Function0 {
    public final int variant;
    public final Object target;

    public DetailsThunk(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target's runtime type must match the variant. A SwipeableSectionState is needed for
        // 0 and 1, and a Z_2 otherwise, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return Integer.valueOf(PixelRounding.round(((SwipeableSectionState) this.target).swipeableState.d()));
            case 1:
                return Integer.valueOf(PixelRounding.round(((O_2) ((SwipeableSectionState) this.target).swipeableState.b()).c()));
            default:
                return ContentDetailsRootContainerKt$ContentDetailsRootContainer$2$1.readState((Z_2) this.target);
        }
    }
}
