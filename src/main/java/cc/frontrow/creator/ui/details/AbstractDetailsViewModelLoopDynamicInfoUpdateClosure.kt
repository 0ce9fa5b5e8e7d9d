/*
 * Polls the repository for this content's dynamic info every 30 seconds and pushes the comment
 * count and like state into the view model until the scope is no longer active.
 */
package cc.frontrow.creator.ui.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Refreshes the dynamic info every 30 seconds while the scope is active
internal class AbstractDetailsViewModelLoopDynamicInfoUpdateClosure(
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // The wait comes before the fetch, so the first refresh happens 30 seconds after
            // start, not right away.
            delay(30000L)
            // A failed fetch is swallowed by runCatching, and the loop simply tries again after
            // the next wait.
            runCatching { viewModel.repository.fetchDynamicInfo(viewModel.contentId) }
                .onSuccess { dynamicInfo ->
                    // Set comments count
                    viewModel.updateDynamicInfo(dynamicInfo)
                    viewModel.setCommentsCount(dynamicInfo.commentsCount)

                    // Like state is read from contentInfoFlow after updateDynamicInfo runs, not
                    // from dynamicInfo; a null value gives false and 0.
                    val likedByMe = viewModel.contentInfoFlow.value?.isLikedByMe() ?: false
                    val likeCount = viewModel.contentInfoFlow.value?.likeCount() ?: 0
                    viewModel.updateLikes(likeCount, likedByMe)
                }
        }
    }
}
