/*
 * Builds a PlayerLanguageInfo from four stored language entries, audio and subtitle names and
 * codes, for each Preferences snapshot. Each field is null when its key is unset.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import playback.PlayerLanguageInfo

class PlayerSavedSettingsMapper(
    private val upstream: FlowCollector<Any?>,
    private val keys: CreatorDataStoreImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result =
            try {
                PlayerLanguageInfo(
                    audioName = value[keys.playerAudioLanguageKey],
                    audioCode = value[keys.playerAudioLanguageCodeKey],
                    subtitleName = value[keys.playerSubtitleLanguageKey],
                    subtitleCode = value[keys.playerSubtitleLanguageCodeKey],
                )
            } catch (e: Exception) {
                // Any exception thrown while reading the keys makes this emit null instead of
                // ending the flow.
                null
            }
        upstream.emit(result)
    }
}
