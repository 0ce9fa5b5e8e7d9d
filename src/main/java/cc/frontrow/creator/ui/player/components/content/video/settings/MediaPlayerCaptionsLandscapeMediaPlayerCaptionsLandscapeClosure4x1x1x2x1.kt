/*
 * Collapses the search field by setting the shared expanded flag to false, undoing the callback
 * that sets it true.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.MutableState

internal class MediaPlayerCaptionsLandscapeMediaPlayerCaptionsLandscapeClosure4x1x1x2x1(
    private val isSearchExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isSearchExpanded.value = false
    }
}
