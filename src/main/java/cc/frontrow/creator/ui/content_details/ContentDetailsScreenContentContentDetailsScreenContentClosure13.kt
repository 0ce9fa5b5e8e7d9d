/*
 * Draws the content details area once the screen state is loaded: an optional locked-content
 * banner, followed by the details body. The banner writes its measured height into
 * lockedBannerHeightPx, and that value is reset to 0 whenever no banner is shown. Body inputs are
 * read from several State holders during composition, so a change in any of them recomposes this
 * block. Banner and body actions go either to the caller's onAction or to view model handlers.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui.content_details.common.ContentDetailsAction
import cc.frontrow.creator.ui.content_details.common.ContentDetailsActionDismiss
import cc.frontrow.creator.ui.content_details.common.ContentDetailsBody
import cc.frontrow.creator.ui.player.common.handleSettingAction
import cc.frontrow.creator.ui.player.components.content.locked.LockedContentBanner
import cc.frontrow.creator.ui.player.entities.AdItem
import cc.frontrow.creator.ui.player.entities.PlayerContent
import profile.UserProfile
import recommendation.UpNextRecommendation
import screenstate.ScreenState
import screenstate.ScreenStateLoaded

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure13(
    private val contentLockedMessageState: String?,
    private val lockedBannerHeightPx: MutableIntState,
    private val viewModel: AbstractDetailsViewModel,
    private val onAction: (ContentDetailsAction) -> Unit,
    private val mediaPlayer: MediaPlayer,
    private val screenState: State<ScreenState<PlayerContent>?>,
    private val upNextRecommendation: State<UpNextRecommendation?>,
    private val isLandscape: State<Boolean>,
    private val currentPlayingAd: State<AdItem?>,
    private val userProfile: State<UserProfile?>,
) : @Composable (v_2) -> Unit {
    @Composable
    override fun invoke(scope: v_2) {
        val state = screenState.value
        // Until the state is ScreenStateLoaded, including while it is null, nothing is drawn and
        // lockedBannerHeightPx keeps its last value.
        if (state !is ScreenStateLoaded) {
            return
        }
        // A null, empty or whitespace-only message hides the banner; for example, "  " counts as
        // no message.
        if (!contentLockedMessageState.isNullOrBlank()) {
            // The action button sends ContentDetailsActionDismiss to onAction, while the dismiss
            // control goes to viewModel.onLockedBannerDismissed instead.
            LockedContentBanner(
                modifier = n0_2.e(Modifier, 1.0f)
                    .onSizeChanged { size -> lockedBannerHeightPx.intValue = size.height },
                onActionClicked = { onAction(ContentDetailsActionDismiss) },
                onDismissClicked = viewModel::onLockedBannerDismissed,
                messageText = contentLockedMessageState,
            )
        } else {
            lockedBannerHeightPx.intValue = 0
        }

        // isLoggedIn is derived from whether a user profile is present. isCollapsed is the view
        // model flag that ContentDetailsScreenContentContentDetailsScreenContentClosure10 updates.
        ContentDetailsBody(
            mediaPlayer = mediaPlayer,
            contentItem = state.content,
            upNextRecommendation = upNextRecommendation.value,
            isCollapsed = viewModel.isCollapsed.value,
            isLandscape = isLandscape.value,
            currentPlayingAd = currentPlayingAd.value,
            isLoggedIn = userProfile.value != null,
            onAction = onAction,
            onActionPlayerSettingAction = viewModel::handleSettingAction,
        )
    }
}
