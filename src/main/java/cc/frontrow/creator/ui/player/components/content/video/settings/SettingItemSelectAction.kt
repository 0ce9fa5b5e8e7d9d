/*
 * A click action that hands its captured SettingsItem to onSettingSelected; list rows remember it
 * for each callback and item.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal class SettingItemSelectAction(
    private val onSettingSelected: (SettingsItem) -> Unit,
    private val item: SettingsItem,
) : () -> Unit {
    override fun invoke() = onSettingSelected(item)
}
