/*
 * Reads the current anchors of a player and a sheet SwipeableSectionState. It hands two booleans
 * built from them, together with both states, to a
 * ContentDetailsScaffoldContentDetailsScaffoldClosure3x1x1 block, which is passed to D_2.z with
 * the stored scope.
 */
package cc.frontrow.creator.components.composable.details.section;

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor;
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

public final class ScaffoldSettleAction implements Function0 {
    public final SwipeableSectionState playerState;
    public final SwipeableSectionState sheetState;
    public final e_2 scope;

    public ScaffoldSettleAction(SwipeableSectionState playerState, SwipeableSectionState sheetState, e_2 scope) {
        this.playerState = playerState;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both booleans are read at invoke time, before the block starts, so the block sees the
        // anchors as they were when the action fired. For example, if the player is Collapsed and
        // the sheet is PartialExpanded, both booleans are true.
        boolean playerCollapsed = this.playerState.getCurrentAnchor() == SwipeAnchor.Collapsed;
        boolean sheetNotCollapsed = this.sheetState.getCurrentAnchor() != SwipeAnchor.Collapsed;
        ContentDetailsScaffoldContentDetailsScaffoldClosure3x1x1 block = new ContentDetailsScaffoldContentDetailsScaffoldClosure3x1x1(playerCollapsed, this.playerState, sheetNotCollapsed, this.sheetState, null);
        // runs the update in a coroutine on the stored scope
        D_2.z(this.scope, null, null, block, 3);
        // Returns Unit.INSTANCE right after D_2.z returns, without waiting on the block.
        return Unit.INSTANCE;
    }
}
