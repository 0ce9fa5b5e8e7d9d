/*
 * One Function0 with three behaviours selected by variant, all working on a shared
 * SwipeableSectionState. Variants 0 and 1 launch an action through D_2.z, so for them scope must
 * be an e_2. Any other variant treats scope as a T0_2 holding an offset and returns a Boolean
 * instead of Unit. Because scope is typed Object, pairing a variant with the wrong scope type only
 * fails at invoke, with a ClassCastException.
 */
package cc.frontrow.creator.components.composable.shorts;

import androidx.compose.foundation.gestures.O_2;
import androidx.compose.runtime.T0_2;

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor;
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

public final class ShortsScaffoldAction implements Function0 {
    public final int variant;
    public final SwipeableSectionState scaffoldState;
    public final Object scope;

    public ShortsScaffoldAction(SwipeableSectionState scaffoldState, Object scope, int variant) {
        this.variant = variant;
        this.scaffoldState = scaffoldState;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 launches only when the current anchor is not Collapsed, so calling it while
        // collapsed does nothing and returns Unit.
        switch (this.variant) {
            case 0:
                SwipeableSectionState state = this.scaffoldState;
                if (state.getCurrentAnchor() != SwipeAnchor.Collapsed) {
                    ShortsScaffoldKt$ShortsScaffold$1$1$1 action = new ShortsScaffoldKt$ShortsScaffold$1$1$1(state, null);
                    e_2 coroutineScopeHolder = (e_2) this.scope;
                    D_2.z(coroutineScopeHolder, null, null, action, 3);
                }
                break;
            // Variant 1 launches its action every time it is called, whatever the anchor is.
            case 1:
                ShortsScaffoldKt$ShortsScaffold$3$2$2$1$1 action2 = new ShortsScaffoldKt$ShortsScaffold$3$2$2$1$1(this.scaffoldState, null);
                e_2 coroutineScopeHolder2 = (e_2) this.scope;
                D_2.z(coroutineScopeHolder2, null, null, action2, 3);
                break;
            // Returns true only when the stored offset is above 0 and the section is not resting
            // exactly at PartialExpanded. For example, with the PartialExpanded offset at 300:
            // anchor PartialExpanded and stored 300 gives false, stored 250 gives true, and stored
            // 0 gives false whatever the anchor.
            default:
                SwipeableSectionState swipeableSectionState = this.scaffoldState;
                // This target offset comes from swipeableState.b() and is compared with the stored
                // value using exact float equality.
                float offsetOfAnchor = ((O_2) swipeableSectionState.swipeableState.b()).e(SwipeAnchor.PartialExpanded);
                T0_2 offsetState = (T0_2) this.scope;
                return Boolean.valueOf((swipeableSectionState.getCurrentAnchor() != SwipeAnchor.PartialExpanded || ((Number) offsetState.getValue()).floatValue() != offsetOfAnchor) && ((Number) offsetState.getValue()).floatValue() > 0.0f);
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor fixes variant at 1, so objects built with it always take the branch that
     * launches unconditionally.
     */
    public ShortsScaffoldAction(e_2 scope, SwipeableSectionState scaffoldState) {
        this.variant = 1;
        this.scope = scope;
        this.scaffoldState = scaffoldState;
    }
}
