/*
 * A Float handler with an empty body that discards the value it receives.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsSettingsContentContainerClosure2 : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
