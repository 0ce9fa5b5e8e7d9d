/*
 * Wraps a string in a Report or AddEmoji action, chosen by Type, for the fixed CommentViewItem
 * source. It passes that action to onAction, so each call sends exactly one action.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import actions.AddEmoji
import app.comment.action.Report
import app.player.model.CommentViewItem

@Suppress("LambdaLastParam")
class StringActionHandler(
    private val onAction: (Any) -> Unit,
    private val source: CommentViewItem,
    private val type: Type,
) : Function1<String, Unit> {

    enum class Type {
        Report,
        AddEmoji,
    }

    override fun invoke(value: String) {
        when (type) {
            Type.Report -> onAction(Report(value, source))
            Type.AddEmoji -> onAction(AddEmoji(value, source))
        }
    }
}
