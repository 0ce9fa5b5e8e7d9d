/*
 * Replays a ReplyCountComposable call with the captured modifier, reply count, click handler and
 * default mask, taking the Composer from the caller.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class DefaultCommentReplyCountComposableClosure4(
    private val modifier: Modifier,
    private val replyCount: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is unused. The stored flags get their lowest bit set and pass through
        // updateChangedFlags before the call.
        ReplyCountComposable(modifier, replyCount, onClick, p1, updateChangedFlags(changed or 0x1), defaultBits)
    }
}
