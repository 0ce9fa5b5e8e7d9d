/*
 * Draws one row of a lazy list of video formats. The element at an index is shown as a full-width
 * selectable menu item with its label and selection state, and clicking the item passes that
 * format to onResolutionSelected. The caller's change flags are merged with the composer's own
 * checks so an unchanged row can be skipped. The click lambda is kept in the composition so it
 * survives recompositions.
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
import cc.frontrow.creator.media.entities.PlayerVideoFormat

class MediaPlayerSettingsSettingsContentContainerInvokeInlinedItemsDefaultClosure4x1x12(
    private val items: List<Any>,
    private val onResolutionSelected: (Any) -> Unit,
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
        // A zero in the caller's scope bits means that state is unknown, so the composer is asked;
        // 4 records a changed scope and 2 an unchanged one.
        if (changed and 0xe == 0) {
            flags = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if (changed and 0x70 == 0) {
            flags = flags or
                if (composer.changed(index)) 0x20 else 0x10
        }
        // Example: with changed = 0 and an unchanged scope and index, flags is 0x12 and masking
        // keeps 0x12, which is not 0x92, so skipping happens only when the caller's flags already
        // carry the 0x80 bit.
        if (flags and 0x2db == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, flags, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // Throws when index is outside items or the element is not a PlayerVideoFormat.
            val item = items[index] as PlayerVideoFormat
            val label = getLabelFromVideoFormat(
                item,
                composer,
                (flags and 0xe) shr 3 and 0xe
            )
            val isSelected = item.isSelected
            val modifier = Modifier.fillMaxWidth()
            // Remembers the click callback for this format
            composer.startReplaceableGroup(511388516)
            sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
            val invalid = composer.changed(onResolutionSelected) or composer.changed(item)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = MediaPlayerSettingsSettingsContentContainerClosure4x1x3x1x1(onResolutionSelected, item)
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
