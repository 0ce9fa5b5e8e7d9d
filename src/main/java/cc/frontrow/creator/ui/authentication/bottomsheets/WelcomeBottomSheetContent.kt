/*
 * Renders the welcome sheet's language section as a column-scoped composable object that holds its
 * inputs. Channel and banner come from State objects that are read during composition, so a change
 * to either recomposes the section. The media source comes from the view model's player manager.
 * Joining hands the close callback, the shared boolean state and the redirect to the view model.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.onboarding.LanguageSection
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel
import frontrow.channel.model.BasicChannel
import text.TextValue

internal class WelcomeBottomSheetContent(
    private val modifier: Modifier,
    private val onboardingViewModel: WelcomeViewModel,
    private val onClose: () -> Unit,
    private val uiState: MutableState<Boolean>,
    private val onJoinClick: (Any?) -> Unit,
    private val contentState: State<BasicChannel?>,
    private val bannerState: State<TextValue?>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(p1: ColumnScope) {
        // Unlike the dismiss handler, the join lambda below is not remembered and is created anew
        // on each recomposition.
        LanguageSection(
            modifier = modifier.fillMaxWidth(),
            selectedChannel = contentState.value,
            channelBannerInitialState = bannerState.value,
            bannerUrl = onboardingViewModel.mediaPlayerManager.getMediaSource(),
            dismiss = remember(onboardingViewModel) {
                // Keyed on the view model, so the dismiss handler stays one instance until the
                // view model changes.
                WelcomeBottomSheetWelcomeBottomSheetClosure4x1x1x1(onboardingViewModel.mediaPlayerManager)
            },
            onJoinClick = {
                onboardingViewModel.onFindCommunityClicked(
                    onClose = onClose,
                    uiState = uiState,
                    joinRedirect = onJoinClick
                )
            }
        )
    }
}
