/*
 * Captures a Float and forwards that same value to onPlaybackSelected each time it runs.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal class MediaPlayerSettingsSettingsContentContainerClosure4x1x2x1x1(
    private val onPlaybackSelected: (Float) -> Unit,
    private val value: Float
) : () -> Unit {
    override fun invoke() {
        onPlaybackSelected(value)
    }
}
