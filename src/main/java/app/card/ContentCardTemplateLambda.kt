package app.card

import solsavex.ContentActions
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import content.ContentItem
import sa.o_2

/**
 * Slot content of a content card template; kind selects which slot of the owner is drawn
 * with the given align modifier.
 */
public class ContentCardTemplateLambda(private val owner: ContentActions, private val item: ContentItem, private val changed: Int, private val kind: Int) : o_2 {

    override operator fun invoke(receiver: Any?, modifier: Any?, composer: Any?, flags: Any?): Any {
        receiver as r_2
        val alignModifier = modifier as Modifier; val currentComposer = composer as Composer; var dirty = (flags as Number).toInt()
        // When neither bit of 0x30 is set, the modifier's change state is computed here: 32 if the
        // composer reports it changed, otherwise 16.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or (if (currentComposer.changed(alignModifier)) 32 else 16)
        }
        // The slot is skipped only when the masked bits equal exactly 144 (0x80 and 0x10 set, 0x01
        // clear) and the composer allows skipping; otherwise it is drawn.
        if ((dirty and 0x91) != 144 || !currentComposer.skipping) {
            // Forwards the modifier's change bits and the item's stability bit to the slot
            val gc = (changed shr 3 and 8) shl 3 or (dirty shr 3 and 14)
            // Kind 0 draws the leading slot, 1 the center slot, and any other value the trailing
            // slot.
            when (kind) {
                0 -> owner.leadingSlot(alignModifier, item, currentComposer, gc)
                1 -> owner.centerSlot(alignModifier, item, currentComposer, gc)
                else -> owner.trailingSlot(alignModifier, item, currentComposer, gc)
            }
        } else currentComposer.skipToGroupEnd()
        return Unit
    }
}
