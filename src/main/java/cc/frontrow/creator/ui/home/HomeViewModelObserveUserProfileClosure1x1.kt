/*
 * Follows the user profile from the model's userProfileRepository, converts each profile to its
 * home form and stores it in the home state.
 */
package cc.frontrow.creator.ui.home

import cc.frontrow.creator.domain.models.user.toHomeUserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class HomeViewModelObserveUserProfileClosure1x1(
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.userProfileRepository.getUserProfile()
            .map { profile -> profile?.toHomeUserProfile() }
            .collect { profile ->
                Timber.d("observeUserProfile: UserProfile updating to $profile")
                // copy changes only userProfile and keeps the other home state fields.
                model._homeState.value = model._homeState.value.copy(userProfile = profile)
            }
    }
}
