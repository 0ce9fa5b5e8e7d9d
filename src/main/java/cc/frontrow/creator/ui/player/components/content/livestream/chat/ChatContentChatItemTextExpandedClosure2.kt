/*
 * Builds a new Compose MutableState starting at false, so recomposition tracks later writes to it.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ChatContentChatItemTextExpandedClosure2 : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
