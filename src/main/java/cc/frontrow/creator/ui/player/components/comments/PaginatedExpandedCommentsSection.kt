/*
 * Renders a paged list of comments, or of replies to one comment, in one lazy column. The column
 * stacks an optional highlighted parent comment, an empty-state message, one row per paged item
 * and a trailing spinner, each chosen from the paging load state. An effect compares the newest
 * item's timestamp with the caller's newCommentCreationTime and scrolls to the top when they
 * match. Every row sends user actions to the single onCommentAction callback.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.player.components.comments.models.CommentAction
import cc.frontrow.creator.ui.player.components.comments.models.CommentPreviewSettings
import app.player.model.CommentViewItem
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * listState defaults to a remembered state; a caller that passes its own can also read or drive
 * the scroll position.
 */
@Composable
fun PaginatedExpandedCommentsSection(
    modifier: Modifier,
    comments: LazyPagingItems<CommentViewItem>,
    newCommentCreationTime: Long,
    replyTo: CommentViewItem? = null,
    listState: LazyListState = rememberLazyListState(),
    loggedInUserProfile: UserProfile? = null,
    userName: String?,
    onCommentAction: (CommentAction) -> Unit = { },
) {
    // The effect is only in composition while items exist, so it is dropped when the count falls
    // to zero.
    if (comments.itemCount > 0) {
        // Indexing through get also reports the access to paging, and gives null while item 0 is
        // still a placeholder.
        val mostRecentCommentTime: Long? = comments[0]?.timeStamp
        // Scroll back to the top once the newly created comment shows up first in the list.
        LaunchedEffect(newCommentCreationTime, mostRecentCommentTime) {
            // With newCommentCreationTime 1000 and a first item stamped 900, nothing happens; once
            // a refresh puts the item stamped 1000 first, the changed key relaunches the effect
            // and it scrolls.
            if (mostRecentCommentTime != null && newCommentCreationTime == mostRecentCommentTime) {
                listState.animateScrollToItem(0)
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reactions need a logged-in profile, while actions appear for the user's own comment or
        // for any logged-in user.
        replyTo?.let { repliedComment ->
            item {
                CommentItemComposable(
                    modifier = Modifier
                        .background(Color.White.copy(alpha = 0.15f), MaterialTheme.shapes.small)
                        .padding(MaterialTheme.spacing.medium),
                    comment = repliedComment,
                    userName = userName,
                    settings = CommentPreviewSettings(
                        reactionsAvailable = loggedInUserProfile != null,
                        showReactions = true,
                        hasActions = repliedComment.isMine || loggedInUserProfile != null,
                    ),
                    onCommentAction = onCommentAction,
                )
            }
        }

        // Waiting for refresh to be NotLoading keeps the message from flashing during the first
        // load; after a failed refresh neither this message nor the spinner is shown.
        if (comments.itemCount == 0 && comments.loadState.refresh is LoadState.NotLoading) {
            item {
                // A non-null replyTo means the list holds replies, so the replies wording is used.
                val textResId = if (replyTo == null) {
                    R.string.comments_section_empty
                } else {
                    R.string.replies_section_empty
                }

                Text(
                    text = stringResource(textResId),
                    modifier = Modifier.contentModifier(),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.neutral50,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // Keying by id keeps row state stable as pages arrive, so ids must be unique across loaded
        // pages.
        items(
            count = comments.itemCount,
            key = comments.itemKey { it.id },
            contentType = comments.itemContentType(PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure3x4),
            // A class cannot stand for a composable lambda at run time: the lambda calls the row's composable.
            itemContent = { index ->
                PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure3x5(
                    comments = comments,
                    replyTo = replyTo,
                    loggedInUserProfile = loggedInUserProfile,
                    userName = userName,
                    onCommentAction = onCommentAction,
                ).invoke(this, index)
            },
        )

        if (
            comments.loadState.append is LoadState.Loading ||
            comments.loadState.refresh is LoadState.Loading
        ) {
            // During a refresh with zero items, this spinner is the only content below any parent
            // comment.
            item { CircularProgressIndicator(modifier = Modifier) }
        }
    }
}
