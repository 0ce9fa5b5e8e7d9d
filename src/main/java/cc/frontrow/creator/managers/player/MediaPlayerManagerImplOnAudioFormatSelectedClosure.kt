/*
 * Saves the language code and language of a selected audio format as the player audio language in
 * the creator data store.
 */
package cc.frontrow.creator.managers.player

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import player.PlayerListener

internal class MediaPlayerManagerImplOnAudioFormatSelectedClosure(
    private val manager: MediaPlayerManagerImpl,
    private val format: PlayerListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            manager.creatorDataStore.updatePlayerAudioLanguage(format.languageCode, format.language)
        } catch (e: Exception) {
            AppLogger.error(e, "failed to update $format")
        }
    }
}
