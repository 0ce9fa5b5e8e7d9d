/*
 * Zero-argument callback singleton whose invocation does nothing at all.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal object PinnedCommentPinnedCommentClosure3 : () -> Unit {
    override fun invoke() { }
}
