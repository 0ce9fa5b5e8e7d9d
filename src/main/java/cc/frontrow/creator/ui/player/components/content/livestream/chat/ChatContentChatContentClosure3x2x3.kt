/*
 * Jumps a lazy list to its first item without animation, launching a coroutine in the captured
 * scope because scrollToItem suspends.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChatContentChatContentClosure3x2x3(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        scope.launch { listState.scrollToItem(0) }
    }
}
