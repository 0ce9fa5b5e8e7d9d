/*
 * Renders three ExpandableSettingsOptionsListItem rows, each fed a different settings model type
 * with mixed flag values, so one preview shows the multi-select, single-select and expandable
 * variants. Spacing comes from the theme's dimens local, so this content needs a ThemeLocals
 * provider above it, which ExpandableSettingsOptionsListItemPreviewCheckboxItemListClosure
 * supplies through AppTheme.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.fillMaxWidth
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import settingsmodel.ExpandableSetting
import settingsmodel.ItemContainer
import settingsmodel.MultiSelectSetting
import settingsmodel.SectionItem
import settingsmodel.SingleSelectSetting
import settingsmodel.ToggleOption

// Preview content: three sample settings stacked in a column.
internal object ComposableSingletonsExpandableSettingsOptionsListItemKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Spacing is placed only between children, not before the first or after the last.
        Column(verticalArrangement = Arrangement.spacedBy(ThemeLocals.localDimens.current.itemSpacing)) {
            // Starts expanded, so the preview shows the open state.
            ExpandableSettingsOptionsListItem(
                modifier = Modifier.fillMaxWidth(),
                item = MultiSelectSetting(listOf(ToggleOption(true), ToggleOption(false), SectionItem(true))),
                isExpandedByDefault = true,
            )
            // Starts collapsed, so the preview also covers the closed state.
            ExpandableSettingsOptionsListItem(
                modifier = Modifier.fillMaxWidth(),
                item = SingleSelectSetting(listOf(ToggleOption(true), SectionItem(true))),
                isExpandedByDefault = false,
            )
            // Every option flag is false here, yet the item starts expanded.
            ExpandableSettingsOptionsListItem(
                modifier = Modifier.fillMaxWidth(),
                item = ExpandableSetting(listOf(ToggleOption(false), SectionItem(false), ItemContainer(false))),
                isExpandedByDefault = true,
            )
        }
    }
}
