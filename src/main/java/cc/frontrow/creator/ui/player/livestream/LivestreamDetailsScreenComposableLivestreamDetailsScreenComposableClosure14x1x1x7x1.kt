/*
 * Builds a no-argument callback that reads the current up-next recommendation from Compose state
 * and, when one is present, navigates to it through the supplied function.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.State

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x1x7x1(
    private val upNextRecommendation: State<PlayerScreenContent.Recommendation?>,
    private val onNavToNewItem: (id: String, playerType: PageItemType) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The state is read when the callback runs, not when it is built, so the latest value is
        // used; if it is null, nothing happens.
        upNextRecommendation.value?.let { item ->
            onNavToNewItem(item.playerId, item.playerType)
        }
    }
}
