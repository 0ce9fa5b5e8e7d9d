package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import kotlinx.coroutines.flow.firstOrNull
import language.PlayerLanguageInfo

class PlayerLanguageRepository(
    private val creatorDataStore: CreatorPreferencesStore,
    private val userProfileRepository: UserProfileRepositoryImpl
) {

    /**
     * Priority runs in this order: the persisted language, then the language from
     * membershipErrorFlow, then the stored preferences. The system codes are always null.
     */
    suspend operator fun invoke(persistedLanguage: String?): PlayerLanguageInfo {
        if (persistedLanguage != null) {
            // One persisted code sets both the audio and subtitle languages.
            return PlayerLanguageInfo(
                userAudioLanguageCode = persistedLanguage,
                systemAudioLanguageCode = null,
                userSubtitleLanguageCode = persistedLanguage,
                systemSubtitleLanguageCode = null,
            )
        } else {
            // The flow value is read again at each use, so it can change between the check and the
            // reads.
            if (userProfileRepository.membershipErrorFlow.value?.language != null) {
                return PlayerLanguageInfo(
                    userAudioLanguageCode = userProfileRepository.membershipErrorFlow.value?.language,
                    systemAudioLanguageCode = null,
                    userSubtitleLanguageCode = userProfileRepository.membershipErrorFlow.value?.language,
                    systemSubtitleLanguageCode = null
                )
            } else {
                // firstOrNull gives null for an empty flow, and then both codes are null.
                val creatorDataStore = creatorDataStore.observePreferences().firstOrNull()
                return PlayerLanguageInfo(
                    userAudioLanguageCode = creatorDataStore?.userAudioLanguageCode,
                    systemAudioLanguageCode = null,
                    userSubtitleLanguageCode = creatorDataStore?.userSubtitleLanguageCode,
                    systemSubtitleLanguageCode = null
                )
            }
        }
    }
}
