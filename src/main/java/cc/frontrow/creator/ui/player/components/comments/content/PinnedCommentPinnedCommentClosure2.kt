/*
 * Zero-argument callback singleton whose invocation has no effect.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal object PinnedCommentPinnedCommentClosure2 : () -> Unit {
    override fun invoke() { }
}
