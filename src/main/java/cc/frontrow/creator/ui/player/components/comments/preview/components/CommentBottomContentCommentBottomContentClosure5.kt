/*
 * Captures the layout scope, modifier, comment, settings, both callbacks and the two flag words
 * from one CommentBottomContent call, so that call can run again unchanged. The fields are passed
 * back in declaration order, so a new parameter on CommentBottomContent needs a matching field in
 * the same position.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import actions.CommentAction
import actions.CommentSettings
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.entities.Comment

// Restarts CommentBottomContent with the captured arguments when its scope recomposes.
internal class CommentBottomContentCommentBottomContentClosure5(
    private val scope: v_2,
    private val modifier: Modifier,
    private val comment: Comment,
    private val settings: CommentSettings,
    private val onOpenReactionSheet: () -> Unit,
    private val onCommentAction: (CommentAction) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming changed value and passes the captured changedFlags, with bit 1 set,
     * through w_2.a0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CommentBottomContent(
            scope,
            modifier,
            comment,
            settings,
            onOpenReactionSheet,
            onCommentAction,
            composer,
            w_2.a0(changedFlags or 1),
            defaultFlags,
        )
    }
}
