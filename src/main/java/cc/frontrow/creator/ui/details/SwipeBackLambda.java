/*
 * Back handler for the content details screen. When details are visible and the swipeable section
 * sits at its Expanded anchor, onExpandedBack runs. Otherwise a closure holding onBackClick and
 * the section state is handed to D_2.z with the coroutine scope.
 */
package cc.frontrow.creator.ui.details;

import androidx.compose.runtime.MutableState;

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor;
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

public final class SwipeBackLambda implements Function0 {

    public final SwipeableSectionState sectionState;
    public final e_2 coroutineScope;
    public final Function0 onExpandedBack;
    public final Function0 onBackClick;
    public final MutableState detailsVisible;

    public SwipeBackLambda(SwipeableSectionState swipeableSectionState, Function0 function0, e_2 scope, MutableState mutableState, Function0 function02) {
        this.sectionState = swipeableSectionState;
        this.onExpandedBack = function0;
        this.coroutineScope = scope;
        this.detailsVisible = mutableState;
        this.onBackClick = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both conditions must hold: if details are hidden, or the section rests at any other
        // anchor, the closure path runs instead.
        if (ContentDetailsScreenKt.isDetailsVisible(this.detailsVisible) && this.sectionState.getCurrentAnchor() == SwipeAnchor.Expanded) {
            this.onExpandedBack.invoke();
        } else {
            D_2.z(this.coroutineScope, null, null, new ContentDetailsScreenContentDetailsScreenOnBackClickClosure1x1x1(this.onBackClick, this.sectionState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
