/*
 * Link callback that accepts a link value and does nothing with it.
 */
package cc.frontrow.creator.ui.player.components.comments

// No-op link callback.
internal object LinkEditorComposableLinkEditorComposableClosure : (x5.d_2) -> Unit {
    override fun invoke(p0: x5.d_2) {}
}
