/*
 * Suspending block that opens the comments section in the view model when the screen state carries
 * a livestream item that is currently live.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.runtime.State
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.ui.details.common.ExpandableSection
import kotlinx.coroutines.CoroutineScope
import app.player.model.LivestreamItem
import app.player.model.PlayerItem
import state.InvalidatePageContainerItemsTrigger
import state.ScreenState

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure12x1(
    private val screenState: State<ScreenState<PlayerItem>?>,
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A null screen state, or one of another kind, leaves item null. The type check then fails
        // and the view model's section is left unchanged.
        val playerItem = screenState.value as? InvalidatePageContainerItemsTrigger<PlayerItem>
        val item = playerItem?.data
        if (item is LivestreamItem &&
            item.livestreamState == LivestreamState.LIVE
        ) {
            viewModel.expandableSection = ExpandableSection.Type.COMMENTS
        }
    }
}
