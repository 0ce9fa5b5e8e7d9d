/*
 * Binds a video format to a callback, so invoking it sends the format's id, read at call time, to
 * onResolutionSelected.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import cc.frontrow.creator.media.entities.PlayerVideoFormat

internal class MediaPlayerSettingsSettingsContentContainerClosure4x1x3x1x1(
    private val onResolutionSelected: (String) -> Unit,
    private val format: PlayerVideoFormat
) : () -> Unit {
    override fun invoke() {
        onResolutionSelected(format.id)
    }
}
