/*
 * Replays one call to OverlaySectionContentComposable on the captured scope so it can run again
 * later with a new Composer. Every argument is fixed at construction, including the player, screen
 * state, bottom-sheet data, managers, comment callback, alert host and onAction. The changedFlags
 * received at invocation are not read, so each run reuses the captured changed, changed1 and
 * defaults values.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import screen.ScreenState
import content.ContentInfo
import profile.UserProfile
import share.ShareItemManager
import cc.frontrow.creator.managers.item_menu.download.ContentDownloadManager
import cc.frontrow.creator.managers.item_menu.comments.CommentCallback
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState

/**
 * Fifteen captured values: scope is the receiver, eleven fill the named parameters, and changed,
 * changed1 and defaults supply the integer flag arguments.
 */
internal class OverlaySectionContentComposableOverlaySectionContentComposableClosure9(
    private val scope: q_2,
    private val modifier: Modifier,
    private val mediaPlayer: MediaPlayer,
    private val screenState: ScreenState,
    private val optionsBottomSheetData: Pair<ContentInfo, Boolean>?,
    private val userProfile: UserProfile,
    private val showCommentInput: Boolean,
    private val contentDownloadManager: ContentDownloadManager,
    private val shareItemManager: ShareItemManager,
    private val callback: CommentCallback,
    private val snackbarHostState: AlertHostState,
    private val onAction: (OverlaySectionAction) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only changed gets its lowest bit set before w_2.a0, so 6 becomes 7 and 7 stays 7.
        // changed1 reaches w_2.a0 as captured, and defaults passes through untouched.
        scope.OverlaySectionContentComposable(
            modifier = modifier,
            mediaPlayer = mediaPlayer,
            screenState = screenState,
            optionsBottomSheetData = optionsBottomSheetData,
            userProfile = userProfile,
            showCommentInput = showCommentInput,
            contentDownloadManager = contentDownloadManager,
            shareItemManager = shareItemManager,
            callback = callback,
            snackbarHostState = snackbarHostState,
            onAction = onAction,
            composer = composer,
            changed = w_2.a0(changed or 1),
            changed1 = w_2.a0(changed1),
            defaults = defaults,
        )
    }
}
