/*
 * Draws the content-details overlays inside the given scope. On each call it reads the screen
 * state, the options bottom-sheet pair, the comment-input flag and the user profile from the
 * captured holders. It passes these with the media player, the alert host and onAction to
 * ContentDetailsOverlays. The single viewModel instance serves as the comments, clipboard and
 * download handler, so ContentDetailsViewModel must fit all three parameter types.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2

import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui.content_details.common.ContentDetailsAction
import cc.frontrow.creator.ui.content_details.common.ContentDetailsOverlays
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState
import profile.UserProfile
import uistate.ScreenState

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure16(
    private val mediaPlayer: MediaPlayer,
    private val viewModel: ContentDetailsViewModel,
    private val snackbarHostState: AlertHostState,
    private val onAction: (ContentDetailsAction) -> Unit,
    private val screenState: S0_2<ScreenState<*>>,
    private val optionsBottomSheetData: c0_2<Pair<*, *>?>,
    private val showCommentInput: c0_2<Boolean>,
    private val userProfile: S0_2<UserProfile?>,
) : (q_2, j_2, Int) -> Unit {
    override fun invoke(scope: q_2, composer: j_2, changed: Int) {
        var flags = changed
        // Scope is the only argument checked: when the caller left bits 14 at zero, f adds 4 or 2.
        if (changed and 14 == 0) {
            flags = flags or if ((composer as p_2).f(scope)) 4 else 2
        }
        // Mask 91 equals 18 only when flags has 2 and 16 and none of 1, 8 or 64; any other
        // combination recomposes.
        if (flags and 91 != 18 || !(composer as p_2).D()) {
            ContentDetailsOverlays(
                modifier = scope,
                mediaPlayer = mediaPlayer,
                screenState = screenState.value,
                optionsBottomSheetData = optionsBottomSheetData.value,
                userProfile = userProfile.value,
                showCommentInput = showCommentInput.value,
                commentsViewModel = viewModel,
                clipboardManager = viewModel,
                downloadAction = viewModel,
                snackbarHostState = snackbarHostState,
                onAction = onAction,
                composer = composer,
                changed = 0x49048000 or (flags and 14),
                changed1 = 8,
                overlayComposables = null,
                default = 1,
            )
        } else {
            (composer as p_2).a0()
        }
    }
}
