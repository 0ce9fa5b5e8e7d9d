/*
 * A stateless callback that receives a text field value and discards it.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.ui.text.input.TextFieldValue

internal object CommentTextFieldCommentTextFieldClosure : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {}
}
