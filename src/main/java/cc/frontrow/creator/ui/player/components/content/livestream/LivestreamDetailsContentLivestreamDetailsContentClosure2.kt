/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

internal object LivestreamDetailsContentLivestreamDetailsContentClosure2 : () -> Unit {
    override fun invoke() { }
}
