/*
 * Saves the selected captions' language code and language as the player subtitle language in the
 * creator data store.
 */
package cc.frontrow.creator.managers.player

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import player.PlayerListener

internal class MediaPlayerManagerImplOnCaptionsSelectedClosure(
    private val manager: MediaPlayerManagerImpl,
    private val format: PlayerListener?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null format passes null for both values; any exception is logged rather than
            // rethrown.
            manager.creatorDataStore.updatePlayerSubtitleLanguage(format?.languageCode, format?.language)
        } catch (e: Exception) {
            AppLogger.error(e, "failed to update $format")
        }
    }
}
