/*
 * Picks the player's audio and subtitle languages from three sources in turn. First comes a
 * language passed by the caller, then the current user profile's language preference, then the
 * settings saved in the creator data store. The first two sources put the same language on both
 * tracks. The stored settings can keep audio and subtitle apart.
 */
package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.PlayerStoredSettings
import kotlinx.coroutines.flow.firstOrNull

class PlayerLanguageRepository(
    private val creatorDataStore: CreatorDataStore,
    private val userProfileRepository: UserProfileRepository
) {

    /**
     * Priority runs in this order: the persisted language, then the user profile's language, then
     * the stored preferences.
     */
    suspend operator fun invoke(persistedLanguage: String?): PlayerStoredSettings {
        if (persistedLanguage != null) {
            return PlayerStoredSettings(
                audio = persistedLanguage,
                subtitle = persistedLanguage,
            )
        } else {
            // The profile's current value is read here and again for each field, so both tracks
            // get whatever preference is present at each read.
            if (userProfileRepository.userProfile.value?.languagePreference != null) {
                return PlayerStoredSettings(
                    audio = userProfileRepository.userProfile.value?.languagePreference,
                    subtitle = userProfileRepository.userProfile.value?.languagePreference,
                )
            } else {
                // firstOrNull takes only the first emitted settings; if the flow completes without
                // emitting, both audio and subtitle come back null.
                val creatorDataStore = creatorDataStore.getPlayerSavedSettings().firstOrNull()
                return PlayerStoredSettings(
                    audio = creatorDataStore?.audio,
                    subtitle = creatorDataStore?.subtitle,
                )
            }
        }
    }
}
