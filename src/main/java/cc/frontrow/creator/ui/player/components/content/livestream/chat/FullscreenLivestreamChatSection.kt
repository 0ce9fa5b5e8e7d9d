/*
 * Renders a fullscreen livestream chat panel from the state exposed by a CommentsController. Its
 * flows of comments, count, draft text, mentions and report reasons are collected here and fed to
 * a header, an optional viewer row, the comment list or an empty state, and a draft-input button.
 * Closing through the icon or the system back gesture runs one shared lambda. That lambda calls
 * the caller's close callback and then hides the soft keyboard. Deleting and reporting are handed
 * straight to the controller.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.player.components.comments.CommentStartInputButtonComposable
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel
import cc.frontrow.creator.ui.utils.toShortenedString
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.composable.animation.WheelAnimation
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * postingEnabled both decides whether the input button appears and is passed to the empty state,
 * so the two stay consistent when posting is turned off.
 */
@Composable
fun FullscreenLivestreamChatSection(
    modifier: Modifier = Modifier,
    onTapOnCommentTextField: () -> Unit = {},
    onCloseComments: () -> Unit = {},
    postingEnabled: Boolean,
    solsaVex: Int,
    isLive: Boolean,
    userProfile: UserProfile?,
    onMentionClick: (mention: String) -> Unit = {},
    controller: CommentsController,
) {
    // The controller can be null, for example when no text input service is present, so every use
    // of it goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val items = controller.comments.collectAsLazyPagingItems()
    // Each new message moves the list to the newest one.
    val postedCommentCreationTime by controller.totalCount.collectAsStateWithLifecycle()
    // The draft text and selected mentions only feed the preview on the input button; editing them
    // happens behind onTapOnCommentTextField.
    val userCurrentComment by controller.newText.collectAsStateWithLifecycle()
    val selectedMentions by controller.mentions.collectAsStateWithLifecycle()
    val reportReasons by controller.reportReasons.collectAsStateWithLifecycle()

    // Keyed on both the callback and the keyboard controller, so the lambda is rebuilt when either
    // changes and never calls a stale one. The back handler and the close icon share this
    // instance.
    val closeComments: () -> Unit = remember(onCloseComments, keyboardController) {
        {
            onCloseComments()
            keyboardController?.hide()
        }
    }

    // While this composable is in the composition, the system back press closes the chat instead
    // of reaching outer handlers.
    BackHandler(onBack = closeComments)

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Row(
                modifier = Modifier.contentModifier(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(R.string.chat_section_title),
                    color = MaterialTheme.colorScheme.neutral50,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "close comments",
                    modifier = Modifier.clickable(onClick = closeComments),
                    tint = MaterialTheme.colorScheme.neutral50,
                )
            }
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))

            // The viewer row and its trailing spacer sit inside the same branch, so a non-live
            // stream leaves no extra gap above the list.
            if (isLive) {
                Row(
                    modifier = Modifier.contentModifier(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                ) {
                    Icon(
                        imageVector = Icons.Default.Groups,
                        contentDescription = "icon people watching",
                    )
                    // The animation is keyed on the shortened text, not the raw number, so a
                    // change in solsaVex that yields the same string does not animate.
                    WheelAnimation(targetState = solsaVex.toShortenedString()) {
                        Text(text = it)
                    }
                    Text(
                        text = stringResource(R.string.livestream_watching),
                        color = MaterialTheme.colorScheme.neutral50,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                Spacer(modifier = Modifier.size(MaterialTheme.spacing.xLarge))
            }

            // itemSnapshotList holds only pages that have already loaded. Until the first page
            // arrives, the empty state is shown, and it is swapped for the list once items exist.
            if (items.itemSnapshotList.isEmpty()) {
                EmptyChatState(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    postingEnabled = postingEnabled,
                )
            } else {
                // A missing profile or role counts as no admin access, so admin actions are off
                // for signed-out users.
                val hasAdminAccess = userProfile?.role?.hasAdminAccess() ?: false
                // Both branches take weight(1f), so the list or empty state fills the height left
                // between the header rows and the input button.
                ChatContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    comments = items,
                    newCommentCreationTime = postedCommentCreationTime.toLong(),
                    isAdminUser = hasAdminAccess,
                    currentUser = userProfile,
                    onDelete = controller::deleteComment,
                    onMentionClick = onMentionClick,
                    onReport = controller::reportComment,
                    reasonsForReporting = reportReasons,
                )
            }
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))

            // When posting is disabled, no input entry point is drawn at all. Each mention keeps
            // only its user id and user name for display.
            if (postingEnabled) {
                CommentStartInputButtonComposable(
                    text = userCurrentComment.text,
                    profile = userProfile,
                    onClick = onTapOnCommentTextField,
                    mentions = selectedMentions.map { UserMentionUiModel(it.userId, it.userName) },
                )
            }
        }
    }
}
