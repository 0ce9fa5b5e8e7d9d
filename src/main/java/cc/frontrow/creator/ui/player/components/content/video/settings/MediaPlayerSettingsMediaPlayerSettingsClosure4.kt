/*
 * A callback without parameters whose invocation has no effect at all.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsMediaPlayerSettingsClosure4 : () -> Unit {
    override fun invoke() {}
}
