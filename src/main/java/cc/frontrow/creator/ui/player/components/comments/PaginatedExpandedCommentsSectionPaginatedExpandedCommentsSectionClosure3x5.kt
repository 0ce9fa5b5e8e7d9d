/*
 * Renders one row of a paged comment list from the index it is given. It loads the item at that
 * index, gives the last row extra bottom padding, and hands the item, the user name and the action
 * callback to CommentItemComposable. The settings it passes are worked out from the reply target
 * and logged-in profile the constructor received. invoke must run inside a lazy list item scope,
 * because the placement animation comes from that scope.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.player.components.comments.models.CommentAction
import cc.frontrow.creator.ui.player.components.comments.models.CommentPreviewSettings
import app.player.model.CommentViewItem
import cc.frontrow.creator.ui_components.theme.spacing

@OptIn(ExperimentalFoundationApi::class)
internal class PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure3x5(
    private val comments: LazyPagingItems<CommentViewItem>,
    private val replyTo: CommentViewItem?,
    private val loggedInUserProfile: UserProfile?,
    private val userName: String?,
    private val onCommentAction: (CommentAction) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems yields null for a placeholder that has not loaded yet, and such
        // a row renders nothing. Reading by index also lets paging load nearby pages.
        val item = comments[index] ?: return
        // Only the final row gets navigation-bar insets, so the last comment can scroll clear of
        // the system bar. For example, with itemCount 20, index 19 is padded and indices 0–18 are
        // not.
        val modifier = if (index == comments.itemCount - 1) {
            Modifier.navigationBarsPadding()
        } else {
            Modifier
        }
        with(scope) {
            // Replies are offered only outside a reply thread and only for comments without a
            // messageRef. Reactions need a logged-in profile. Actions show for the user's own
            // comments or whenever someone is logged in. Horizontal padding is added only while a
            // reply target is set.
            CommentItemComposable(
                modifier = Modifier
                    .then(modifier)
                    .padding(
                        vertical = MaterialTheme.spacing.medium,
                        horizontal = if (replyTo == null) 0.dp else MaterialTheme.spacing.medium,
                    )
                    .animateItemPlacement(
                        tween(
                            durationMillis = 500,
                            easing = LinearOutSlowInEasing,
                        ),
                    ),
                comment = item,
                userName = userName,
                onCommentAction = onCommentAction,
                settings = CommentPreviewSettings(
                    replyAvailable = replyTo == null && item.messageRef == null,
                    reactionsAvailable = loggedInUserProfile != null,
                    showReactions = true,
                    hasActions = item.isMine || loggedInUserProfile != null,
                ),
            )
        }
    }
}
