/*
 * A Player listener that reports playback errors for the manager's current media item to analytics
 * as a PlaybackFailedEvent.
 */
package cc.frontrow.creator.managers.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import cc.frontrow.creator.data.rudder.events.api.PlaybackFailedEvent
import logging.AppLogger

class PlaybackErrorListener(
    val manager: MediaPlayerManagerImpl
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // An error that arrives while no item is provided is dropped without being logged.
        val mediaContentItem = manager.mediaPlayerItemProvider() ?: return
        AppLogger.debug(
            "error received ${error.errorCode} for mediaContentItem $mediaContentItem"
        )
        val contentType = mediaContentItem.contentType
        // An item without a content type is only logged and not tracked; contentId must be
        // non-null, or the !! throws inside this listener callback.
        if (contentType != null) {
            manager.analyticsTracker.track(
                PlaybackFailedEvent(
                    error.message, mediaContentItem.contentId!!, contentType
                )
            )
        }
    }
}
