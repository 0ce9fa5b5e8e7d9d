package app.card

import solsavex.ContentActions
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import content.ContentItem
import sa.n_2

/**
 * Body content of a content card template; draws the owner's info content for the item.
 */
public class ContentCardLambda(private val owner: ContentActions, private val item: ContentItem, private val changed: Int) : n_2 {

    override operator fun invoke(receiver: Any?, composer: Any?, flags: Any?): Any {
        receiver as x_2
        val currentComposer = composer as Composer; val dirty = (flags as Number).toInt()
        // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and the composer is
        // skipping.
        if ((dirty and 0x11) == 16 && currentComposer.skipping) currentComposer.skipToGroupEnd()
        else owner.infoContent(item, currentComposer, changed shr 3 and 8)
        // Always returns Unit so the call matches the untyped Any return.
        return Unit
    }
}
