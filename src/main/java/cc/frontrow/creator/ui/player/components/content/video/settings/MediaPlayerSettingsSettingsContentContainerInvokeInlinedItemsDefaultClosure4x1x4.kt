/*
 * Draws one row of a lazy list of language choices. The element at an index is read as a
 * PlayerLanguageFormat, and its own label and selection flag are shown in a full-width selectable
 * menu item. Clicking the item hands that format to onLanguageSelected. The row is skipped when
 * the caller and composer report the scope and index as unchanged.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import cc.frontrow.creator.media.entities.PlayerLanguageFormat

class MediaPlayerSettingsSettingsContentContainerInvokeInlinedItemsDefaultClosure4x1x4(
    private val items: List<Any>,
    private val onLanguageSelected: (Any) -> Unit,
    private val dirty: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(
            composer,
            "C145@6530L22:LazyDsl.kt#428nma"
        )
        var flags = changed
        if (changed and 0xe == 0) {
            flags = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Index bits work the same way one slot higher: 0x20 marks a changed index and 0x10 an
        // unchanged one.
        if (changed and 0x70 == 0) {
            flags = flags or
                if (composer.changed(index)) 0x20 else 0x10
        }
        if (flags and 0x2db == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, flags, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // A wrong element type or an out-of-range index throws here instead of drawing a row.
            val item = items[index] as PlayerLanguageFormat
            val label = item.label
            val isSelected = item.isSelected
            val modifier = Modifier.fillMaxWidth()
            // Remembers the click callback for this language
            composer.startReplaceableGroup(511388516)
            sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
            // The plain or runs both changed checks on every pass, so the composer reads its
            // stored values in the same order each time; a short-circuit would drop the second
            // check.
            val invalid = composer.changed(onLanguageSelected) or composer.changed(item)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing was stored yet, so the first composition builds the
            // callback; later passes reuse the stored instance unless the callback or the item
            // changed.
            if (invalid || onClick == Composer.Empty) {
                onClick = MediaPlayerSettingsSettingsContentContainerClosure4x1x1x1x1(onLanguageSelected, item)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            MediaPlayerSettingsDialogMenuItemSelectable(
                modifier,
                onClick as () -> Unit,
                label,
                isSelected,
                composer,
                6,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
