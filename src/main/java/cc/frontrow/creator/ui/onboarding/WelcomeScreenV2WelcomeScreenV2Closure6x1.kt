/*
 * Suspending callback that tells WelcomeViewModel whether a sheet covers the screen, so playback
 * pauses or resumes.
 */
package cc.frontrow.creator.ui.onboarding

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class WelcomeScreenV2WelcomeScreenV2Closure6x1(
  private val viewModel: WelcomeViewModel,
  private val navHostBottomSheetVisible: Boolean,
  private val shouldShowLanguageSelector: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope parameter is unused. The selector state is read fresh on each call.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.setBottomSheetVisible(
      navHostBottomSheetVisible || shouldShowLanguageSelector.value,
    )
  }
}
