/*
 * A shared singleton callback that does nothing when invoked.
 */
package cc.frontrow.creator.ui.player.components.content

internal object MediaCommentsPreviewComposableMediaCommentsPreviewComposableClosure : Function0<Unit> {

    override fun invoke() {
        // no-op
    }
}
