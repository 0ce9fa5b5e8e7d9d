/*
 * No-argument callback whose invocation has no effect at all.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerCaptionsLandscapeMediaPlayerCaptionsLandscapeClosure2 : () -> Unit {
    override fun invoke() {}
}
