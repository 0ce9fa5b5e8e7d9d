/*
 * Builds the player's comment area: a compact preview that shows a spinner, the first loaded
 * comment or a fallback text, and an expanded scrollable list. The expanded section places an
 * optional subscription banner above a Box. Inside it, a LazyColumn renders appended and paged
 * comments through CommentItemRenderer, and AnimatedScrollFabContent overlays a button that
 * returns to the top. Two effects share one remembered requiredSubscriptionID holder, and the
 * list, the second effect and the button all share listState.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.components.composable.standardPadding
import cc.frontrow.creator.ui.player.components.comments.preview.models.CommentState
import cc.frontrow.creator.ui.player.components.content.SubscriptionRequiredBanner
import app.player.model.CommentViewItem
import kotlinx.coroutines.flow.Flow
import app.comment.action.CommentPreviewSettings
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import user.UserProfile
import util.isScrolledAwayFromTop

@Composable
fun TopCommentPreview(comment: CommentViewItem?) {
    // With no comment, a centered secondary text takes its place and the function returns before
    // rendering any item.
    if (comment == null) {
        Text(
            text = stringResource(2131951887),
            modifier = Modifier.standardPadding().padding(bottom = LocalSpacing.current.extraLarge),
            color = LocalColors.current.text.secondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body.medium,
        )
        return
    }
    CommentPreviewItem(
        modifier = Modifier.padding(
            start = LocalSpacing.current.small,
            end = LocalSpacing.current.small,
            bottom = LocalSpacing.current.large,
        ),
        previewState = comment,
        settings = CommentPreviewSettings(CommentState.DEFAULT, null, emptyList(), emptyList(), false, false, false),
    )
}

@Composable
fun CommentsLoadingIndicator() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun CommentsPagingPreview(commentsPaging: LazyPagingItems<CommentViewItem>) {
    // The spinner shows only during a refresh. Afterwards, itemSnapshotList.items holds just the
    // loaded entries, so an empty result yields null and the fallback text.
    if (commentsPaging.loadState.refresh is LoadState.Loading) {
        CommentsLoadingIndicator()
    } else {
        TopCommentPreview(commentsPaging.itemSnapshotList.items.firstOrNull())
    }
}

@Composable
fun PaginatedExpandedCommentsSection(
    modifier: Modifier,
    listModifier: Modifier,
    comments: LazyPagingItems<CommentViewItem>,
    appendedComments: List<CommentViewItem>,
    scrollToTopAction: Flow<String>,
    parentComment: CommentViewItem?,
    listState: LazyListState,
    onAction: (CommentAction) -> Unit,
    reasonsForReporting: List<ReportReason>,
    commentActions: UserProfile?,
    onIsGrantedChange: () -> Unit,
    requiredSubscriptionName: String,
    commentPostingDisabled: Boolean,
) {
    // Tied to this composition and cancelled when it leaves; the scroll button launches its
    // scrolls here.
    val scope = rememberCoroutineScope()
    val requiredSubscriptionID = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so it starts once on entering composition and recomposition does not restart
    // it.
    LaunchedEffect(
        Unit,
        remember(scrollToTopAction) {
            PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure3x1(
                scrollToTopAction,
                requiredSubscriptionID,
            )
        },
    )
    // Restarts whenever the first appended comment's id or requiredSubscriptionID.value changes,
    // so any write to the shared holder cancels the running block and starts it again.
    LaunchedEffect(
        appendedComments.firstOrNull()?.id,
        requiredSubscriptionID.value,
        remember(appendedComments, listState) {
            PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure4x1(
                appendedComments,
                listState,
                requiredSubscriptionID,
            )
        },
    )
    // The banner appears only when posting is enabled and a subscription name is given; an empty
    // name hides it.
    if (!commentPostingDisabled && requiredSubscriptionName.isNotEmpty()) {
        SubscriptionRequiredBanner(
            text = stringResource(2131951847, requiredSubscriptionName),
            modifier = Modifier.fillMaxWidth(),
            onClick = onIsGrantedChange,
        )
        Spacer(Modifier.height(LocalSpacing.current.medium))
    }
    Box(
        modifier = modifier,
    ) {
        LazyColumn(
            modifier = listModifier.matchParentSize(),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The count must cover both sources in the order CommentItemRenderer maps them, e.g. 2
            // appended plus 5 paged items gives 7 rows.
            items(
                count = appendedComments.size + comments.itemCount,
                itemContent = CommentItemRenderer(
                    commentActions,
                    comments,
                    appendedComments,
                    reasonsForReporting,
                    onAction,
                    parentComment,
                    commentPostingDisabled,
                ),
            )
        }
        // Fades in the variant 0 button, which points up and scrolls to index 0, while
        // isScrolledAwayFromTop(listState) holds. The button's own slide plays together with this
        // fade.
        AnimatedVisibility(
            visible = isScrolledAwayFromTop(listState),
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
            content = AnimatedScrollFabContent(scope, listState, 0),
        )
    }
}
