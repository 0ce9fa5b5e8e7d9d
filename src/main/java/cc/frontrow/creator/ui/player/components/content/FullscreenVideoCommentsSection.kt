/*
 * Shows a video's comments in full screen, backed by StateFlows of CommentsManager that are cast
 * to their concrete types. The replyTarget decides whether the list shows top-level comments or
 * the filtered replies, and it also switches the header title, the close behaviour and the input
 * hint. List actions are routed by their type, mostly to manager calls and only for a signed-in
 * userProfile. Delete and report go through local state that opens a confirmation dialog or the
 * report sheet. The input and mention suggestions appear only for a signed-in viewer, and the edit
 * mode flag is kept locally here.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.comments.SuggestedUserMention
import app.player.model.CommentViewItem
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.ui.player.components.comments.CommentTextField
import cc.frontrow.creator.ui.player.components.comments.PaginatedExpandedCommentsSection
import cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets.ReportBottomSheetContent
import cc.frontrow.creator.ui.player.components.comments.models.CommentAction
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.coroutines.flow.StateFlow

/**
 * The expanded comments of a video: the paged comments (or the replies of the comment opened), the
 * input to post, reply or edit for a signed-in viewer, and the confirmation of a delete. Actions go
 * to the comments manager, which keeps the list, the draft and the open thread.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FullscreenVideoCommentsSection(
    modifier: Modifier = Modifier,
    commentsManager: CommentsManager,
    userProfile: UserProfile?,
    onCloseComments: () -> Unit = FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionClosure,
) {
    // The manager's flows are cast to their concrete StateFlow types, hence the unchecked-cast
    // suppression. A null replyTo means no thread is open.
    val replyTo by (commentsManager.replyTarget as StateFlow<CommentViewItem?>).collectAsState()
    // Opening or closing a thread switches which flow is collected. The list then pages from
    // filteredComments while replying and from comments otherwise.
    val comments = ((if (replyTo == null) commentsManager.comments else commentsManager.filteredComments) as StateFlow<PagingData<CommentViewItem>>)
        .collectAsLazyPagingItems()
    // The count fills the title only while no thread is open. The reply title ignores it.
    val count by (commentsManager.commentCount as StateFlow<Int>).collectAsState()
    // The draft text comes from the manager, so typing updates go through setTextInput and come
    // back through this flow.
    val text by (commentsManager.inputText as StateFlow<TextFieldValue>).collectAsState()
    val mentions by (commentsManager.mentionSuggestions as StateFlow<List<SuggestedUserMention>>).collectAsState()
    // Edit mode is local. It is set by an Edit action and cleared by confirming or cancelling the
    // edit.
    val editing = remember { mutableStateOf(false) }
    // Delete only records the target; the comment goes once the viewer confirms.
    val commentToDelete = remember { mutableStateOf<CommentViewItem?>(null) }
    // Report only opens the sheet; the report goes out with the reason picked there.
    val commentToReport = remember { mutableStateOf<CommentViewItem?>(null) }
    // When no reasons have arrived yet, Report actions are ignored, so the report sheet never
    // opens with an empty list.
    val reportReasons by commentsManager.getReportReasons().collectAsState()

    // The header, list and input stack vertically, and the list takes whatever height the other
    // two leave.
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The header reads as the comment count, or as the reply label while a thread is open.
            Text(
                text = if (replyTo == null) stringResource(R.string.comments_section_title, count.toString()) else stringResource(R.string.button_reply),
                style = MaterialTheme.typography.titleMedium,
            )
            // The weighted spacer pushes the close button to the row's end.
            Spacer(Modifier.weight(1f))
            // Closing the replies goes back to the comments; closing the comments closes the section.
            IconButton(onClick = { if (replyTo != null) commentsManager.collapseReplies() else onCloseComments() }) {
                Icon(painter = painterResource(R.drawable.ic_x_circle), contentDescription = stringResource(R.string.button_cancel))
            }
        }
        // newCommentCreationTime is the first item's timestamp only when that item is the viewer's
        // own. Otherwise, and for an empty list, it is 0L. Example: if the viewer's new comment at
        // timestamp T sits first, T is passed.
        PaginatedExpandedCommentsSection(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            comments = comments,
            // A video takes only the viewer's own new comments live: the list scrolls up to one when it comes first.
            newCommentCreationTime = (if (comments.itemCount > 0) comments.peek(0) else null)?.takeIf { it.isMine }?.timeStamp ?: 0L,
            replyTo = replyTo,
            loggedInUserProfile = userProfile,
            userName = userProfile?.username,
            onCommentAction = { action ->
                // Signed-out viewers may browse existing replies, but not write, react or reply.
                when (action) {
                    is CommentAction.Delete -> commentToDelete.value = action.comment
                    is CommentAction.Edit -> {
                        // The comment's content is loaded into the draft with that comment as the
                        // target. The flag below then switches the text field to edit mode.
                        commentsManager.editComment(action.comment.content, action.comment)
                        editing.value = true
                    }
                    is CommentAction.Reply ->
                        if (userProfile != null || (action.comment.replyCount > 0 && !action.showKeyboard)) commentsManager.likeComment(action.comment)
                    is CommentAction.AddReaction ->
                        if (userProfile != null) commentsManager.submitReply(action.comment, action.emoji, false, null)
                    is CommentAction.DeleteReaction ->
                        if (userProfile != null) commentsManager.submitReply(action.comment, "", true, action.reactionId)
                    is CommentAction.MentionClick -> Unit
                    is CommentAction.Report -> if (userProfile != null && reportReasons.isNotEmpty()) commentToReport.value = action.comment
                    is CommentAction.BlockUser -> if (userProfile != null) commentsManager.blockUser(action.comment)
                }
            },
        )
        // Signed-out viewers get no suggestions and no input field, so they can only read.
        if (userProfile != null) {
            // The users matching the "@name" being typed; a pick completes the name in the draft.
            if (mentions.isNotEmpty()) {
                // Suggestions are capped at 200dp high. Each suggestion is converted to the
                // data-model mention type for display, and a pick is matched back to the original
                // suggestion by userId before it is handed to the manager.
                SuggestedMentionsComposable(
                    modifier = Modifier.fillMaxWidth().heightIn(max = 200.dp).padding(horizontal = MaterialTheme.spacing.medium),
                    suggestedMentions = mentions.map {
                        cc.frontrow.creator.data.model.comment.SuggestedUserMention(it.userId, it.userName, it.displayName, it.profileImage)
                    },
                    onMentionSelected = { picked -> commentsManager.onMentionSelected(mentions.first { it.userId == picked.userId }) },
                )
            }
            // Submitting and confirming both hand the current draft text to the manager with no
            // comment target. Confirming and cancelling also leave edit mode, and cancelling
            // clears the draft as well.
            CommentTextField(
                textValue = text,
                editing = editing.value,
                onTextChanged = { commentsManager.setTextInput(it) },
                onSubmitMessage = { commentsManager.editComment(text.text, null) },
                onConfirmEditMessage = {
                    commentsManager.editComment(text.text, null)
                    editing.value = false
                },
                onCancelEditMessage = {
                    commentsManager.clearInput()
                    editing.value = false
                },
                hint = if (replyTo == null) R.string.comment_add_label else R.string.button_reply,
                currentUser = userProfile,
                mentions = mentions,
            )
        }
    }

    // The sheet exists only while a comment is set, so clearing it on dismiss removes the sheet
    // and resets its state. The chosen reason type is reported against the comment that was
    // captured here.
    commentToReport.value?.let { comment ->
        ReportBottomSheetContent(
            onDismiss = { commentToReport.value = null },
            onSubmit = { reason -> commentsManager.reportComment(comment, reason) },
            reasonForReporting = reportReasons,
        )
    }

    // Confirm deletes the captured comment and then clears the target. Cancel or an outside tap
    // only clears it, so nothing is deleted.
    commentToDelete.value?.let { comment ->
        AlertDialog(
            onDismissRequest = { commentToDelete.value = null },
            title = { Text(text = stringResource(R.string.comment_item_delete)) },
            confirmButton = {
                TextButton(onClick = {
                    commentsManager.deleteComment(comment)
                    commentToDelete.value = null
                }) { Text(text = stringResource(R.string.delete)) }
            },
            dismissButton = {
                TextButton(onClick = { commentToDelete.value = null }) { Text(text = stringResource(R.string.cancel)) }
            },
        )
    }
}
