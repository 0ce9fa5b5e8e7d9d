/*
 * A singleton no-argument callback whose invoke does nothing at all.
 */
package cc.frontrow.creator.ui.player.livestream

internal object LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure : () -> Unit {
    override fun invoke() {
    }
}
