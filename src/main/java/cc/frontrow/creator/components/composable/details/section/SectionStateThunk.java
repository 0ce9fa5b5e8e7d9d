/*
 * Reads one value from a SwipeableSectionState on demand, chosen by variant. Variants 0, 1 and 4
 * return swipeableState.d() as a Float, and 2 returns the same value rounded by
 * PixelRounding.round as an Integer. Variant 3 asks the O_2 from swipeableState.b() for its value
 * at PartialExpanded, and any higher variant reports whether getProgress() is exactly 0.
 */
package cc.frontrow.creator.components.composable.details.section;

import androidx.compose.foundation.gestures.O_2;

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor;
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState;

import kotlin.jvm.functions.Function0;

import util.PixelRounding;

public final class SectionStateThunk implements Function0 {
    public final int variant;
    public final SwipeableSectionState state;

    public SectionStateThunk(SwipeableSectionState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(this.state.swipeableState.d());
            case 1:
                return Float.valueOf(this.state.swipeableState.d());
            case 2:
                // Only this variant boxes an Integer, so callers must expect the result type that
                // matches the variant they built.
                return Integer.valueOf(PixelRounding.round(this.state.swipeableState.d()));
            case 3:
                return Float.valueOf(((O_2) this.state.swipeableState.b()).e(SwipeAnchor.PartialExpanded));
            case 4:
                return Float.valueOf(this.state.swipeableState.d());
            default:
                // This is an exact comparison with 0.0f, so a progress of 0.0001f gives false.
                return Boolean.valueOf(this.state.getProgress() == 0.0f);
        }
    }
}
