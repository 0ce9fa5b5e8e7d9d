/*
 * A String callback that discards its argument, so calling it does nothing.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsMediaPlayerSettingsClosure2 : (String) -> Unit {
    override fun invoke(value: String) {}
}
