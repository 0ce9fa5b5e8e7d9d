/*
 * A shared callback that accepts a string and ignores it, doing nothing.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

internal object LivestreamDetailsContentLivestreamExpandedCommentsSectionClosure3 : (String) -> Unit {
    override fun invoke(it: String) { }
}
