/*
 * Renders one comment from a paged list as an item of a lazy list. The constructor captures the
 * paged comments, the viewer's admin flag and profile, and the delete and mention callbacks.
 * invoke looks up the comment at the given index and builds a modifier that pads the item and
 * animates its moves. It then hands all of this to ChatItem.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.player.entities.CommentViewItem
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.spacing

internal class ChatContentChatContentClosure3x1x3(
    private val comments: LazyPagingItems<CommentViewItem>,
    private val isAdminUser: Boolean,
    private val currentUser: UserProfile?,
    private val onMentionClick: (String) -> Unit,
    // change flags of the enclosing composable
    private val dirty: Int,
    private val onDelete: (CommentViewItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Indexing the paged items can return null for a placeholder that has not loaded yet, and
        // such a slot renders nothing.
        val chatItem = comments[index] ?: return
        val animatedModifier = with(itemScope) {
            Modifier
                .contentModifier()
                .padding(bottom = MaterialTheme.spacing.xLarge)
                .animateItemPlacement(animationSpec = tween(500, easing = LinearOutSlowInEasing))
        }
        ChatItem(
            modifier = animatedModifier,
            data = chatItem,
            canDelete = isAdminUser || chatItem.isMine,
            ownerId = currentUser?.username,
            onDelete = { onDelete(chatItem) },
            onMentionClick = onMentionClick
        )
    }
}
