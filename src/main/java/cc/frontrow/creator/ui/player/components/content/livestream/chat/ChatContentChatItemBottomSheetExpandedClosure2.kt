/*
 * Creates a new observable Compose state holding false, and each call yields a separate state
 * object.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ChatContentChatItemBottomSheetExpandedClosure2 : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
