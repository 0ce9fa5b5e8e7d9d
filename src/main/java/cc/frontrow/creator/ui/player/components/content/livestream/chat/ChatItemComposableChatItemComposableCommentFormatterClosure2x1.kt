package cc.frontrow.creator.ui.player.components.content.livestream.chat

import comments.CommentAction
import comments.UserMentionAction

/**
 * Sends a mention action for text tapped in the formatted comment.
 */
internal class ChatItemComposableChatItemComposableCommentFormatterClosure2x1(
    private val onCommentAction: (CommentAction) -> Unit,
) : (String) -> Unit {
    /**
     * The tapped text is passed unchanged into the mention action, including an empty string.
     */
    override fun invoke(text: String) {
        onCommentAction(UserMentionAction(text))
    }
}
