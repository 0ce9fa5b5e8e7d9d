/*
 * Callback that accepts an i_2 value and ignores it.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import u6.i_2

internal object PinnedCommentPinnedCommentClosure : (i_2) -> Unit {
    override fun invoke(it: i_2) { }
}
