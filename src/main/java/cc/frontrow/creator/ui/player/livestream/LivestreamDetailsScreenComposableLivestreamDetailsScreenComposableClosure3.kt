/*
 * Stateless singleton callback that takes no arguments; invoking it has no effect.
 */
package cc.frontrow.creator.ui.player.livestream

internal object LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure3 : () -> Unit {
    override fun invoke() {
    }
}
