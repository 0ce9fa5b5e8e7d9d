/*
 * Draws one row of a lazy list of playback speeds. The element at an index is turned into a Float
 * and labelled through getPlaybackSpeedLabel. It is marked selected when it equals the
 * selectedValue of settingsItem, which must be a SettingsItem.PlaybackSpeed. Clicking the
 * full-width menu item sends that speed to onPlaybackSelected through a callback remembered in the
 * composition. The row is skipped when the caller and composer report nothing changed.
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

class MediaPlayerSettingsSettingsContentContainerInvokeInlinedItemsDefaultClosure4x1x8(
    private val items: List<Any>,
    private val settingsItem: SettingsItem,
    private val onPlaybackSelected: (Any) -> Unit,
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
            // Any Number is accepted, so an Int 2 in items becomes 2.0f and compares equal to a
            // selected value of 2.0f.
            val value = (items[index] as Number).toFloat()
            // (flags and 0xe) is at most 14, so shifting right by 3 leaves 0 or 1, and masking
            // that with 0xe always passes 0 here.
            val label = getPlaybackSpeedLabel(
                value,
                composer,
                (flags and 0xe) shr 3 and 0xe
            )
            // The cast throws if settingsItem is any other SettingsItem case.
            val isSelected = value == (settingsItem as SettingsItem.PlaybackSpeed)
                .selectedValue
            val modifier = Modifier.fillMaxWidth()
            // Boxing the float lets it be compared with the value remembered on the previous pass,
            // so a different speed at this index rebuilds the click callback.
            val boxedValue: Any = value
            // Remembers the click callback for this speed
            composer.startReplaceableGroup(511388516)
            sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
            val callbackChanged = composer.changed(onPlaybackSelected)
            val invalid = composer.changed(boxedValue) or callbackChanged
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = MediaPlayerSettingsSettingsContentContainerClosure4x1x2x1x1(onPlaybackSelected, value)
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
