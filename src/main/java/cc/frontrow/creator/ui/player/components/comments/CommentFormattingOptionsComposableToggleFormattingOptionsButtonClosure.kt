/*
 * A singleton zero-argument action that returns Unit and changes nothing.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentFormattingOptionsComposableToggleFormattingOptionsButtonClosure : Function0<Unit> {
    override fun invoke() = Unit
}
