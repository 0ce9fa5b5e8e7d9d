package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.comment.action.CommentPreviewSettings
import app.core.UserProfile
import app.player.model.CommentViewItem
import theme.LocalSpacing

/**
 * Item content for the chat list: the static [messages] come first, followed by the
 * paged [pagingItems]. Each entry is rendered as a [CommentItem].
 *
 * @param messages The chat messages shown before the paged ones.
 * @param pagingItems The paged chat messages appended after [messages].
 * @param currentUser The current [UserProfile] of the app user.
 * @param isModerator Whether the current user has moderation privileges in the chat.
 * @param pinnedMessages Passed on to the comment's preview settings.
 * @param onMessageClick Callback invoked with the clicked comment.
 */
class ChatMessageItems(
    val messages: List<CommentViewItem>,
    val pagingItems: LazyPagingItems<CommentViewItem>,
    val currentUser: UserProfile,
    val isModerator: Boolean,
    val pinnedMessages: List<CommentViewItem>,
    val onMessageClick: (comment: CommentViewItem) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller has not settled the index bits (0x30), compare index: 32 marks it
        // changed, 16 unchanged.
        val flags = if ((changed and 0x30) == 0) {
            changed or (if (composer.changed(index)) 32 else 16)
        } else {
            changed
        }
        // Skips only when the flags say nothing changed and the composer allows skipping;
        // otherwise the item recomposes.
        if ((flags and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Indices below messages.size read the static list; the rest map into the paged list.
            // Example: 3 messages, index 5 gives paged item 2.
            val item = if (index < messages.size) {
                messages[index]
            } else {
                // A null placeholder, such as a page not loaded yet, renders nothing for this
                // slot.
                pagingItems[index - messages.size] ?: return
            }

            // Top and horizontal padding use the same large spacing; the bottom gets none.
            val modifier = Modifier
                .padding(top = composer.consume(LocalSpacing).large)
                .padding(horizontal = composer.consume(LocalSpacing).large)
            CommentItem(
                modifier,
                item,
                CommentPreviewSettings(
                    state = item,
                    options = currentUser,
                    hasChatAccess = isModerator,
                    reasonsForReport = pinnedMessages,
                ),
                onMessageClick,
                composer,
                0
            )
        }
    }
}
