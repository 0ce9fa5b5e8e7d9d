/*
 * A shared callback that accepts a Boolean and ignores it, doing nothing.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

internal object LivestreamDetailsContentLivestreamDetailsContentClosure6 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { }
}
