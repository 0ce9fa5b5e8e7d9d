/*
 * Ignores every DialogToggleState it receives; it serves as an empty toggle callback.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

internal object CommentDialogsWrapperCommentDialogsWrapperClosure2 : (DialogToggleState) -> Unit {
    override fun invoke(it: DialogToggleState) {
    }
}
