/*
 * Shows a short preview of comments taken from a paging source. While the first load is running,
 * it shows a centered spinner. Otherwise it shows up to three loaded comments with dividers
 * between them, or a centered message when no comments are loaded. MediaContentCommentsSection
 * chooses between these from the refresh load state and passes a trimmed list to
 * CommentsListState, which handles spacing and dividers. Two previews show the empty state and the
 * spinner.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import cc.frontrow.creator.R
import app.player.model.CommentViewItem
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.CreatorTheme
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.coroutines.flow.flowOf

/**
 * Maximum number of comments shown, however many items the pager has loaded.
 */
private const val COMMENTS_PREVIEW_COUNT = 3

@Composable
fun MediaContentCommentsSection(
    commentsPaging: LazyPagingItems<CommentViewItem>,
    userName: String? = null,
) {
    // Only the refresh state is checked, so loading more pages never brings back the spinner. A
    // refresh error goes to the else branch, which shows whatever items are loaded or the empty
    // message.
    when (commentsPaging.loadState.refresh) {
        is LoadState.Loading -> {
            CommentsLoadingState()
        }

        else -> {
            // Reads the items loaded so far, with null placeholders removed, and keeps the first
            // three. For example, five loaded comments show the first three, and two show both.
            CommentsListState(
                commentViewItems = commentsPaging.itemSnapshotList.items.take(COMMENTS_PREVIEW_COUNT),
                userName = userName
            )
        }
    }
}

@Composable
private fun CommentsLoadingState() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun CommentsListState(
    commentViewItems: List<CommentViewItem>,
    userName: String?,
) {
    if (commentViewItems.isEmpty()) {
        Text(
            text = stringResource(R.string.comments_section_empty),
            modifier = Modifier
                .contentModifier()
                .padding(vertical = MaterialTheme.spacing.xLarge),
            color = MaterialTheme.colorScheme.neutral50,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Returning early makes the empty message replace the list entirely.
        return
    }

    commentViewItems.forEachIndexed { index, commentViewItem ->
        val contentModifier = if (index == 0) {
            Modifier.padding(
                start = MaterialTheme.spacing.large,
                top = 0.dp,
                end = MaterialTheme.spacing.large,
                bottom = MaterialTheme.spacing.large,
            )
        } else {
            Modifier.padding(MaterialTheme.spacing.large)
        }
        CommentItemComposable(
            modifier = Modifier.then(contentModifier),
            comment = commentViewItem,
            userName = userName,
        )
        // Dividers go only between comments. With three items, dividers follow indices 0 and 1 but
        // not 2.
        if (index != commentViewItems.size - 1) {
            Divider(
                modifier = Modifier.contentModifier(),
                thickness = 1.dp,
                color = Color(0xFF323232),
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun CommentsListStatePreview() {
    CreatorTheme(
        Color.White.toArgb(),
        Color.Black.toArgb(),
        Color.Cyan.toArgb(),
    ) {
        // An empty PagingData has refresh set to NotLoading, so this preview shows the empty-state
        // message.
        MediaContentCommentsSection(
            commentsPaging = flowOf(PagingData.from(emptyList<CommentViewItem>())).collectAsLazyPagingItems(),
            userName = "Jane Doe"
        )
    }
}

@PreviewLightDark
@Composable
private fun CommentsLoadingStatePreview() {
    CommentsLoadingState()
}
