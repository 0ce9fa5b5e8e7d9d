package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.media.entities.PlayerLanguageFormat

// Narrows the shown captions to those whose label contains the search query, ignoring case
internal class MediaPlayerCaptionsPortraitMediaPlayerCaptionsPortraitClosure4x1x2(
    private val captions: List<PlayerLanguageFormat>,
    private val listOfFilteredLanguages: MutableState<List<PlayerLanguageFormat>>
) : (String) -> Unit {

    /**
     * An empty query matches every caption, so clearing the search restores the full list. The
     * filter always starts from the full captions list, so a shorter query widens the results
     * again.
     */
    override fun invoke(searchQuery: String) {
        listOfFilteredLanguages.value = captions.filter { option ->
            option.label.contains(searchQuery, ignoreCase = true)
        }
    }
}
