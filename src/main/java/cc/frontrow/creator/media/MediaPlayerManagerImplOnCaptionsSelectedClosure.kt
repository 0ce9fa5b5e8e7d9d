/*
 * Saves the chosen captions track's language and label; a null format saves null for both, and an
 * Exception from the save leads to a call to b_2.c.
 */
package cc.frontrow.creator.media

import kotlinx.coroutines.D_2
import q3.TrackFormat

internal class MediaPlayerManagerImplOnCaptionsSelectedClosure(
    private val manager: MediaPlayerManagerImpl,
    private val format: TrackFormat?,
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        try {
            manager.propertiesRepository.saveCaptions(format?.language, format?.label)
        } catch (e: Exception) {
            // A failed save is not passed on
            org.chromium.net.b_2.c()
        }
    }
}
