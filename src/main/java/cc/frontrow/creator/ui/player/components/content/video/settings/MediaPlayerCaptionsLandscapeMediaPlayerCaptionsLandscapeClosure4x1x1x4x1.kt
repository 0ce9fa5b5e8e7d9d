/*
 * Wraps a dismiss callback so that invoking this simply forwards to it.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal class MediaPlayerCaptionsLandscapeMediaPlayerCaptionsLandscapeClosure4x1x1x4x1(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
