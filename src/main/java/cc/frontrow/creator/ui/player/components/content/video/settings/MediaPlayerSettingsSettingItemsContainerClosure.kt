/*
 * A SettingsItem callback that ignores the item it receives and does nothing.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsSettingItemsContainerClosure : (SettingsItem) -> Unit {
    override fun invoke(value: SettingsItem) {}
}
