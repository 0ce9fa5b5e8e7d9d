/*
 * Re-invokes ChatItemComposable with the modifier, comment, settings, callback and default mask
 * captured from an earlier composition. The changed mask gets its lowest bit set before
 * updateChangedFlags, so a firstChanged of 6 goes in as 7.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.entities.Comment
import comments.CommentAction
import comments.CommentSettings

/**
 * Restarts [ChatItemComposable] with the arguments of its previous composition.
 */
internal class ChatItemComposableChatItemComposableClosure4(
    private val modifier: Modifier,
    private val comment: Comment,
    private val settings: CommentSettings,
    private val onCommentAction: (CommentAction) -> Unit,
    private val firstChanged: Int,
    private val firstDefault: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the composer comes from the caller. Every other argument comes from the captured
     * fields.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ChatItemComposable(
            modifier = modifier,
            comment = comment,
            settings = settings,
            onCommentAction = onCommentAction,
            composer = composer,
            changed = updateChangedFlags(firstChanged or 1),
            default = firstDefault,
        )
    }
}
