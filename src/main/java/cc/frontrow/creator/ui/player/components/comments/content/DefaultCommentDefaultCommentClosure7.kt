/*
 * Holds every argument of one DefaultComment call and replays that call when invoked, taking only
 * the Composer from its caller.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.components.comments.CommentMenuAction
import u6.CommentAction
import u6.CommentSettings
import v6.Comment

/**
 * The twelve fields follow DefaultComment's parameters in the order they are passed, with the
 * Composer inserted from the invocation.
 */
internal class DefaultCommentDefaultCommentClosure7(
    private val modifier: Modifier,
    private val comment: Comment,
    private val userName: String,
    private val settings: CommentSettings,
    private val onCommentAction: (CommentAction) -> Unit,
    private val actions: List<CommentMenuAction>,
    private val onActionsClicked: () -> Unit,
    private val hasActions: Boolean,
    private val onTextExpanded: () -> Unit,
    private val textExpanded: Boolean,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * p2 is ignored. The changed flags come from the captured value with its lowest bit set,
     * passed through updateChangedFlags. defaultBits goes through unchanged, so the same
     * parameters keep falling back to their defaults on every replay.
     */
    override fun invoke(p1: Composer?, p2: Int) {
            DefaultComment(
            modifier,
            comment,
            userName,
            settings,
            onCommentAction,
            actions,
            onActionsClicked,
            hasActions,
            onTextExpanded,
            textExpanded,
            p1,
            updateChangedFlags(changed or 0x1),
            defaultBits
        )
    }
}
