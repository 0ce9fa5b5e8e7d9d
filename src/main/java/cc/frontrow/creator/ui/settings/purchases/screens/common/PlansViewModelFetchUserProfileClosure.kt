/*
 * Asks the profile repository to fetch the user profile; any thrown failure is caught and the
 * result is discarded.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import kotlinx.coroutines.CoroutineScope

internal class PlansViewModelFetchUserProfileClosure(
    private val viewModel: PlansViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.userProfileRepository.fetchUserProfile() }
    }
}
