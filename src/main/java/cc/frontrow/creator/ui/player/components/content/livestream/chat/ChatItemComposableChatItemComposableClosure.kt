package cc.frontrow.creator.ui.player.components.content.livestream.chat

import comments.CommentAction

/**
 * Default comment action handler of [ChatItemComposable]; ignores every action.
 */
internal object ChatItemComposableChatItemComposableClosure : (CommentAction) -> Unit {
    /**
     * Every action is dropped, so callers that pass nothing get no side effects.
     */
    override fun invoke(it: CommentAction) {
    }
}
