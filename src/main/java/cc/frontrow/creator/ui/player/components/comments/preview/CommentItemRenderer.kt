/*
 * Renders one row of a lazy comment list whose indices span two sources: the appended comments
 * first, then the paged ones. The object is passed as the itemContent of LazyColumn.items, so
 * Compose calls invoke with the item scope and the index. The count given there must equal
 * appendedComments.size plus commentsPaging.itemCount for the index mapping and the last-row check
 * to line up. Each row becomes a CommentPreviewItem with position-dependent padding and a 500 ms
 * placement animation.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.player.model.CommentViewItem
import app.comment.action.CommentPreviewSettings
import theme.LocalSpacing
import user.UserProfile

class CommentItemRenderer(
    val commentActions: UserProfile?,
    val commentsPaging: LazyPagingItems<CommentViewItem>,
    val appendedComments: List<CommentViewItem>,
    val reportReasons: List<ReportReason>,
    val onAction: (CommentAction) -> Unit,
    val parentComment: CommentViewItem?,
    val isHighlighted: Boolean,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Appended comments come first, the paged comments follow them.
        val item =
            if (index < appendedComments.size) {
                appendedComments[index]
            } else {
                // Shifts the index past the appended block, e.g. with 2 appended comments index 3
                // reads paged item 1. A null entry renders nothing for that row.
                commentsPaging[index - appendedComments.size] ?: return
            }
        val isFirstTopLevelComment = index == 0 && parentComment == null
        // With 2 appended and 5 paged comments the last index is 6. Only that row adds navigation
        // bar padding, so it can scroll clear of the system bar.
        val isLastTopLevelComment = index == appendedComments.size + commentsPaging.itemCount - 1
        val spacing = LocalSpacing.current
        val itemModifier =
            with(itemScope) {
                Modifier
                    .padding(top = if (isFirstTopLevelComment) spacing.medium else spacing.large)
                    .animateItem(placementSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing))
            }
        CommentPreviewItem(
            modifier = itemModifier.then(if (isLastTopLevelComment) Modifier.navigationBarsPadding() else Modifier),
            previewState = item,
            settings = CommentPreviewSettings(item, parentComment, commentActions, isHighlighted, reportReasons),
            onAction = onAction,
        )
    }

}
