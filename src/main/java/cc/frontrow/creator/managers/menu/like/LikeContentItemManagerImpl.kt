/*
 * Keeps an optimistic like state for one content item and sends the user's toggles to the server.
 * recordLike flips the shown state at once, tracks the event and posts a LikeAction. The debounced
 * likeActionFlow then calls performLikeToggle, which asks the repository to toggle the like and
 * reloads the item's like info. pendingLike holds the local choice, and setLiked lets it override
 * server values until refresh2 clears it. The server call only runs while a caller collects
 * getLikeEvents.
 */
package cc.frontrow.creator.managers.menu.like

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.domain.use_cases.track_events.LikeEventsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import logging.AppLogger
import app.player.model.LikeState

class LikeContentItemManagerImpl(
    private val eventsTracker: EventsTracker,
    private val userProfileRepository: UserProfileRepository,
    private val itemRepository: LivestreamItemRepository
) : LikeMenu {
    // Optimistic like value that has not been confirmed by the server yet
    private var pendingLike: Boolean? = null
    private val likeState = MutableStateFlow(LikeState(false, 0))
    /**
     * Reset to null after each server call, so that an action equal to the last one is emitted
     * again instead of being dropped by StateFlow's equality check.
     */
    private val pendingAction = MutableStateFlow<LikeAction?>(null)

    /**
     * Only the last action in a 300 ms burst of taps reaches the server.
     */
    private val likeActionFlow = pendingAction
        .filterNotNull()
        .debounce(300)
        .onEach(::performLikeToggle)

    override fun getLikeState(): StateFlow<LikeState> = likeState

    override fun getLikeEvents(): Flow<LikeAction>  {
        return likeActionFlow
    }

    override fun recordLike(contentId: String, contentType: ContentType, timeRead: Long) {
        val currentState = likeState.value
        val nextLikeValue = !currentState.liked
        pendingLike = nextLikeValue
        // Reapplies the current values so that pendingLike takes effect now: the state (false, 5)
        // becomes (true, 6).
        setLiked(currentState.likeCount,currentState.liked)

        pendingAction.update { LikeAction(contentId, nextLikeValue) }
        val userId = userProfileRepository.userProfile.value?.userId
        LikeEventsUseCase(eventsTracker)(nextLikeValue, contentId, contentType.rawValue, timeRead, userId!!)
    }

    override fun setLiked(count: Int, liked: Boolean) {
        likeState.update { currentState ->
            val nextLiked = pendingLike ?: liked
            // Adjust the count while a pending like differs from the reported state
            val correctedLikeCount = when {
                // Here the server count already matches the pending choice; a pending true over a
                // reported false with count 10 shows 11.
                pendingLike == null || liked == pendingLike -> count
                pendingLike == true -> count + 1
                else -> count - 1
            }

            LikeState(liked = nextLiked, likeCount = correctedLikeCount)
        }
    }

    override fun refresh2() {
        pendingLike = null
    }

    override fun toggleLike(requiresProfile: Boolean): Boolean {
        val userIsLoggedIn = when {
            requiresProfile -> userProfileRepository.userProfile.value?.userId != null
            else -> false
        }

        return userIsLoggedIn
    }


    private suspend fun performLikeToggle(action: LikeAction): Result<Unit> {
        return runCatching {
                val contentId = action.contentId
                val shouldLike = action.shouldLike

                itemRepository.toggleLike(contentId, shouldLike)
                val updatedItem = itemRepository.getItemDynamicInfoById(contentId)
                val updatedLiked = updatedItem.likedByMe
                setLiked(
                    updatedItem.likesCount,
                    updatedLiked,
                )
            }.onFailure { error ->
                pendingLike = !action.shouldLike
                // With pendingLike set to the reverse of the failed action, the shown (true, 6)
                // becomes (false, 5).
                val currentState = likeState.value
                setLiked(currentState.likeCount, currentState.liked)
                AppLogger.d(error, "Failed to toggle like for content ID: ${action.contentId}")
                pendingAction.update { null }
            }
            .onSuccess {
                pendingAction.update { null }
            }
    }
}
