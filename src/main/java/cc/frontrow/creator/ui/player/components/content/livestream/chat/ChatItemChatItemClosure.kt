/*
 * Does nothing when invoked, serving as an empty no-argument callback.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

internal object ChatItemChatItemClosure : Function0<Unit> {
    override fun invoke() = Unit
}
