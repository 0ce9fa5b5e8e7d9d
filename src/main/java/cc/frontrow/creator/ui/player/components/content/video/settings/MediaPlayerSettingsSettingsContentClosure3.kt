/*
 * Accepts a Float and returns with no effect.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsSettingsContentClosure3 : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
