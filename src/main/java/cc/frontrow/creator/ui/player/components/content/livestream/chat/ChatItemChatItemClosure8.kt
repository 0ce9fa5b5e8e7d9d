/*
 * Calls ChatItem again with the modifier, item data, callbacks, profile, report permission and
 * report reasons captured from an earlier call. This lets Compose restart that call on its own
 * during recomposition.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import x5.ReportReason
import i6.UserProfile
import v6.ChatItem as ChatItemData

internal class ChatItemChatItemClosure8(
    private val modifier: Modifier,
    private val chatItem: ChatItemData,
    private val onDelete: Function0<Unit>,
    private val onReport: (code: String) -> Unit,
    private val onMentionClick: (uid: String) -> Unit,
    private val userProfile: UserProfile,
    private val canReport: Boolean,
    private val reasonsForReporting: List<ReportReason>,
    private val changed: Int,
    private val defaultBit: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed to invoke are ignored. The stored changed flags are reused with their
        // lowest bit set through updateChangedFlags, and defaultBit is passed through unchanged.
        ChatItem(
            modifier,
            chatItem,
            onDelete,
            onReport,
            onMentionClick,
            userProfile,
            canReport,
            reasonsForReporting,
            composer,
            updateChangedFlags(changed or 1),
            defaultBit,
        )
    }
}
