/*
 * Shows a titled comments block with the given paged comments and a "view more" button that passes
 * its clicks to a caller callback. The title puts the comment count, in shortened form, into a
 * string resource. A preview wraps a fixed list of comments in a single-page paging flow and
 * collects it into lazy paging items.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import cc.frontrow.creator.R
import cc.frontrow.creator.ui.player.components.comments.MediaContentCommentsSection
import cc.frontrow.creator.ui.player.entities.CommentViewItem
import cc.frontrow.creator.ui.utils.PreviewContentUtil
import cc.frontrow.creator.ui.utils.toShortenedString
import cc.frontrow.creator.ui_components.composable.SeeAllContentComposable
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral50

import kotlinx.coroutines.flow.flowOf

/**
 * The caller collects the comments into paging items before passing them in. commentsCount only
 * feeds the title and is never compared with how many items have loaded.
 */
@Composable
fun MediaDetailsCommentsComposable(
    modifier: Modifier = Modifier,
    commentsCount: Int,
    onExpandComments: () -> Unit = {},
    comments: LazyPagingItems<CommentViewItem>,
    userName: String? = null,
) {
    SeeAllContentComposable(
        modifier = modifier,
        title = stringResource(id = R.string.comments_section_title, commentsCount.toShortenedString()),
        seeAllContent = {
            MediaContentCommentsSection(
                comments = comments,
                userName = userName
            )
        },
        action = {
            TextButton(
                onClick = onExpandComments,
                colors = ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.colorScheme.neutral50.copy(alpha = 0.05f),
                    contentColor = MaterialTheme.colorScheme.neutral50
                ),
                shape = MaterialTheme.shapes.small
            ) {
                Text(text = stringResource(id = R.string.view_more))
            }
        }
    )
}

@Preview
@Composable
fun PreviewCommentsDetails() {
    val comments = PreviewContentUtil.commentsPreviewList()
    // PagingData.from holds static data, so the preview loads no further pages.
    val flow = flowOf(PagingData.from(comments))
    MediaDetailsCommentsComposable(
        modifier = contentModifier(Modifier),
        commentsCount = 100,
        comments = flow.collectAsLazyPagingItems()
    )
}
