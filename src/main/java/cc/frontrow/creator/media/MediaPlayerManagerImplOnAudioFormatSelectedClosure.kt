/*
 * Saves the chosen audio track's language and label to the properties repository; an Exception
 * from the save is caught and followed by a call to b_2.c.
 */
package cc.frontrow.creator.media

import kotlinx.coroutines.D_2
import q3.TrackFormat

internal class MediaPlayerManagerImplOnAudioFormatSelectedClosure(
    private val manager: MediaPlayerManagerImpl,
    private val format: TrackFormat,
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        try {
            manager.propertiesRepository.saveAudioFormat(format.language, format.label)
        } catch (e: Exception) {
            // A failed save is not passed on
            org.chromium.net.b_2.c()
        }
    }
}
