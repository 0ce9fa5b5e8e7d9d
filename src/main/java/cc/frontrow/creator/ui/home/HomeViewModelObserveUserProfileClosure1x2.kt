/*
 * Combines the user profile and selected language flows and reloads the home screen data when
 * role, subscription id or language code changes after the first combined value.
 */
package cc.frontrow.creator.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import timber.log.Timber

internal class HomeViewModelObserveUserProfileClosure1x2(
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only role, subscription id and language code are kept, so other profile changes cause no
        // reload; equal triples are skipped, and debounce waits 500 ms of quiet, so a role change
        // followed 200 ms later by a language change gives one reload.
        model.userProfileRepository
            .getUserProfile()
            .combine(model.languageRepository.getSelectedLanguageCodeFlow()) { profile, language ->
                Triple(profile?.role, profile?.subscriptionTier?.subscriptionID, language)
            }
            // Skip the initial combination, only later changes trigger a reload
            .drop(1)
            .distinctUntilChanged()
            .debounce(500L)
            .collect { triple ->
                Timber.d(
                    "Reloading home screen data because one of next field update:\n" +
                        "User role: ${triple.first}, subscription id: ${triple.second}, selected language: ${triple.third}"
                )
                // The next triple is not handled until reloadScreenData returns.
                model.reloadScreenData()
            }
    }
}
