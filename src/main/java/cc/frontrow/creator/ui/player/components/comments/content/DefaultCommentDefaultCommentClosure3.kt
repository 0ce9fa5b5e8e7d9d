/*
 * Another no-argument callback that does no work; invoking it only returns Unit.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal object DefaultCommentDefaultCommentClosure3 : () -> Unit {

    override fun invoke() = Unit
}
