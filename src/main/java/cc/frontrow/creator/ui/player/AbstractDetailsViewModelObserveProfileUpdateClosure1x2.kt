/*
 * Reacts to each emitted subscription tier. It first clears the local like override. Then, if
 * content is loaded and the screen shows success, it recomputes the lock state: a different result
 * pauses playback and reloads the screen, and the same result only refreshes recommendations.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.util.TierComparator
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import kotlinx.coroutines.flow.FlowCollector

internal class AbstractDetailsViewModelObserveProfileUpdateClosure1x2(private val model: AbstractDetailsViewModel<*, *>) :
    FlowCollector<SubscriptionTier?> {
    override suspend fun emit(value: SubscriptionTier?) {
        // Cleared on every emission, even when the checks below do nothing.
        model.isLikedByMeLocalOverride = null
        if(model.isContentInitialized()){
            val state = model.screenState.value
            if (state is ScreenState.Success<*>) {
                // The cast assumes that a Success state always holds PlayerScreenContent.
                val contentLocked = (state.value as PlayerScreenContent).isContentLocked
                // Reload the screen when the new tier changes the lock state of the content
                if (TierComparator.isLockedForUser(
                        model.userProfile.value?.role,
                        value,
                        model.contentItem.subscriptionTier
                    ) != contentLocked
                ) {
                    // Example: the content was shown locked (true) and the new tier unlocks it
                    // (false). Since false != true, the player pauses and the screen reloads.
                    model.mediaPlayer.currentPlayer?.pause()
                    model.loadScreenData()
                } else {
                    model.getRecommendations()
                }
            }
        }
    }

}
