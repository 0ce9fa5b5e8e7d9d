/*
 * Flips the shared textExpanded state, so each call switches the text between expanded and
 * collapsed.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState

internal class ChatItemChatItemClosure7x1x1(
    private val textExpanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        textExpanded.value = !textExpanded.value
    }
}
