/*
 * Search callback that accepts a query string and ignores it entirely.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerCaptionsLandscapeMediaPlayerCaptionsLandscapeClosure : (String) -> Unit {
    override fun invoke(query: String) {}
}
