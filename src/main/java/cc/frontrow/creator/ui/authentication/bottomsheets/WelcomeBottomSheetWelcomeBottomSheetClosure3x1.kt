/*
 * Suspend block that reads shouldShowLanguageSelector at the moment it is invoked, not at
 * construction, and passes that value to the welcome view model's setBottomSheetVisible; the scope
 * is unused.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class WelcomeBottomSheetWelcomeBottomSheetClosure3x1(
    private val welcomeViewModel: WelcomeViewModel,
    private val shouldShowLanguageSelector: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        welcomeViewModel.setBottomSheetVisible(shouldShowLanguageSelector.value)
    }
}
