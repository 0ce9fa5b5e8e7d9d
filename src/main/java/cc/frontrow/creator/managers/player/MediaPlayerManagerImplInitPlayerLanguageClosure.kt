/*
 * Looks up the player language for the preselected value, logs it and pushes it into the media
 * player. It then keeps applying each language emitted by later preference updates for as long as
 * the collection runs.
 */
package cc.frontrow.creator.managers.player

import cc.frontrow.creator.media.MediaPlayerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import language.PlayerLanguageInfo
import logging.AppLogger

internal class MediaPlayerManagerImplInitPlayerLanguageClosure(
    private val manager: MediaPlayerManagerImpl,
    private val preselectedLanguage: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val languageInfo = manager.playerLanguageRepository(preselectedLanguage)
        AppLogger.info("initial player language is %s", languageInfo)
        updatePlayerSettings(languageInfo)
        // Skip the first emission and apply later updates.
        manager.creatorDataStore
            .observePreferences()
            .drop(1)
            .collect { updatePlayerSettings(it) }
    }

    private fun updatePlayerSettings(languageInfo: PlayerLanguageInfo?) {
        // A null info is ignored, so the player keeps its current language; the cast throws if the
        // manager's player is not a MediaPlayerImpl.
        if (languageInfo != null) {
            (manager.getMediaPlayer() as MediaPlayerImpl).updatePlayerSettings(
                languageInfo.languageCode, languageInfo.language
            )
        }
    }
}
