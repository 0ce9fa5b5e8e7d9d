/*
 * Expands the search field by setting the shared expanded flag to true, the inverse of the
 * collapsing callback.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.MutableState

internal class MediaPlayerCaptionsLandscapeMediaPlayerCaptionsLandscapeClosure4x1x1x3x1(
    private val isSearchExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isSearchExpanded.value = true
    }
}
