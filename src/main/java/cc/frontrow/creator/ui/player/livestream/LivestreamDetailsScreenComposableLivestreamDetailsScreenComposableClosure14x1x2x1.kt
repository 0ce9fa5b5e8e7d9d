/*
 * Forwards each zero-argument invocation straight to the captured onViewDownloads callback and
 * adds no logic of its own.
 */
package cc.frontrow.creator.ui.player.livestream

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x2x1(
    private val onViewDownloads: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onViewDownloads()
    }
}
