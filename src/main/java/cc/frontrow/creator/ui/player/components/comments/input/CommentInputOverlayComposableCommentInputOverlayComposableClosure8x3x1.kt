/*
 * Forwards each new TextFieldValue to the held CommentsEditor, casting it on every call, so any
 * other editor type throws ClassCastException.
 */
package cc.frontrow.creator.ui.player.components.comments.input

import androidx.compose.ui.text.input.TextFieldValue
import cc.frontrow.creator.managers.menu.comments.CommentsEditor

internal class CommentInputOverlayComposableCommentInputOverlayComposableClosure8x3x1(
        private val commentEditor: Any?
) : (TextFieldValue) -> Unit {

    override fun invoke(p0: TextFieldValue) {
        (commentEditor as CommentsEditor).updateUserComment(p0)
    }
}
