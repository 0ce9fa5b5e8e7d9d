/*
 * Calls onProfileUpdated on every emission of the user profile flow, suspending until the calling
 * coroutine is cancelled.
 */
package cc.frontrow.creator.ui.details

import kotlinx.coroutines.CoroutineScope

internal class AbstractDetailsViewModelObserveProfileUpdateClosure(
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userManager.userProfileFlow.collect { viewModel.onProfileUpdated() }
    }
}
