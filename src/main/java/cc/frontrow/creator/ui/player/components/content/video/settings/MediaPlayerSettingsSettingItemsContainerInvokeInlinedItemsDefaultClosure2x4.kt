/*
 * Composes one row of a lazy settings list. It reads the SettingsItem at the given index, resolves
 * its title string and icon, and draws a MediaPlayerSettingsDialogMenuItem whose click passes that
 * item to onSettingSelected. Change flags for the scope and the index are worked out first so the
 * composer can skip the row. The click action is remembered, so it is rebuilt only when the
 * callback or the item changes.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cc.frontrow.creator.ui_components.composable.contentModifier

class MediaPlayerSettingsSettingItemsContainerInvokeInlinedItemsDefaultClosure2x4(
    private val items: List<*>,
    private val onSettingSelected: (SettingsItem) -> Unit,
    private val inlinedDirty: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("AssignedValueIsNeverRead")
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        currentChanged: Int,
    ) {
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        var currentChanged = currentChanged
        // When the caller left the itemScope bits (0xe) empty, this records 0x4 if the scope
        // changed or 0x2 if not; the next check does the same for index in the 0x70 bits.
        if (currentChanged and 0xe == 0) {
            currentChanged = currentChanged or if (composer.changed(itemScope)) 0x4 else 0x2
        }
        if (currentChanged and 0x70 == 0) {
            currentChanged = currentChanged or if (composer.changed(index)) 0x20 else 0x10
        }
        // An unchanged scope and index give 0x12 in these bits, so the skip also needs the 0x80
        // bit from the caller and a composer that is skipping.
        if (currentChanged and 0x2db == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                currentChanged,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)",
            )
        }
        // The cast throws ClassCastException if the list holds anything other than a SettingsItem.
        val item = items[index] as SettingsItem
        val modifier = Modifier.contentModifier()
        val icon = item.icon
        val title = stringResource(item.title, composer, 0x0)
        // Remembered click action, recreated when the callback or the item changes
        composer.startReplaceableGroup(511388516)
        sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
        val invalid = composer.changed(onSettingSelected) or composer.changed(item)
        var onClick = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet, as on the first composition.
        if (invalid || onClick === Composer.Empty) {
            onClick = SettingItemSelectAction(
                onSettingSelected = onSettingSelected,
                item = item,
            )
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        MediaPlayerSettingsDialogMenuItem(
            modifier,
            onClick as () -> Unit,
            title,
            icon,
            composer,
            0x0,
            0x0,
        )
        if (isTraceInProgress()) traceEventEnd()
    }
}
