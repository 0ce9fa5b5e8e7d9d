/*
 * Filters the given captions by a search query and writes the matches into the shared Compose
 * state, so any reader of that state sees the new list.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.media.entities.PlayerLanguageFormat

internal class MediaPlayerCaptionsLandscapeMediaPlayerCaptionsLandscapeClosure4x1x1x1(
    private val captions: List<PlayerLanguageFormat>,
    private val listOfFilteredLanguages: MutableState<List<PlayerLanguageFormat>>
) : (String) -> Unit {
    override fun invoke(searchQuery: String) {
        // Case-insensitive substring match on each label, so "en" keeps "English"; an empty query
        // keeps every caption.
        val filtered = captions.filter { it.label.contains(searchQuery, ignoreCase = true) }
        listOfFilteredLanguages.value = filtered
    }
}
