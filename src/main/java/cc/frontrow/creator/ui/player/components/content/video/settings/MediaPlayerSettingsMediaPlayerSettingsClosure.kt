/*
 * A Float callback that ignores its argument and does nothing.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsMediaPlayerSettingsClosure : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
