/*
 * Supplies the initial filtered-language state holding the full captions list, so every caption
 * shows before any search; the filter callback later replaces this value with matches.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cc.frontrow.creator.media.entities.PlayerLanguageFormat

internal class MediaPlayerCaptionsLandscapeMediaPlayerCaptionsLandscapeListOfFilteredLanguagesClosure4x2(
    private val captions: List<PlayerLanguageFormat>
) : () -> MutableState<List<PlayerLanguageFormat>> {
    override fun invoke(): MutableState<List<PlayerLanguageFormat>> {
        return mutableStateOf(captions)
    }
}
