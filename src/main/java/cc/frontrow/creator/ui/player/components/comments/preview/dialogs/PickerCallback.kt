/*
 * Adapts one Consumer to two listeners chosen by Type, casting target, state and each event to
 * what that listener expects. For ModeChangedListener, an event that is active while state's value
 * is non-null makes the SingleShortViewModel in target show ExpandableSection.Type.NONE. Any other
 * mode-change event does nothing.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.runtime.c0_2
import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiViewItem
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.player.shorts.SingleShortViewModel
import events.ModeChangedInfo

class PickerCallback(
    private val type: Type,
    private val target: Any,
    private val state: Any,
) : Consumer<Any> {
    enum class Type { EmojiPickedListener, ModeChangedListener }

    @Suppress("UNCHECKED_CAST")
    override fun accept(event: Any) {
        when (type) {
            // Target receives the emoji string first, and state runs as a no-argument callback
            // only after target returns.
            Type.EmojiPickedListener ->
                (target as (String) -> Unit)
                    .invoke((event as EmojiViewItem).emoji)
                    .also { (state as () -> Unit)() }

            Type.ModeChangedListener ->
                (event as ModeChangedInfo)
                    .takeIf { it.isActive && (state as c0_2<*>).value != null }
                    ?.also {
                        (target as SingleShortViewModel)
                            .showExpandableSection(ExpandableSection.Type.NONE)
                    }
        }
    }
}
