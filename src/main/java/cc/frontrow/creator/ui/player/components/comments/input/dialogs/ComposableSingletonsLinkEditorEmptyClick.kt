/*
 * A do-nothing function object, passed as the click argument in the link editor preview.
 */
package cc.frontrow.creator.ui.player.components.comments.input.dialogs

internal object ComposableSingletonsLinkEditorEmptyClick : () -> Unit {
    override fun invoke() {}
}
