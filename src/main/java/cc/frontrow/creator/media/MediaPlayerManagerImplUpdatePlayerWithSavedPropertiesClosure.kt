/*
 * Passes the saved properties flow to j_2.j with a block that applies the stored audio and
 * captions languages to the player via selectTracks.
 */
package cc.frontrow.creator.media

import kotlinx.coroutines.D_2

internal class MediaPlayerManagerImplUpdatePlayerWithSavedPropertiesClosure(
    private val manager: MediaPlayerManagerImpl,
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        kotlinx.coroutines.flow.j_2.j(manager.propertiesRepository.properties()) { savedProperties ->
            if (savedProperties == null) {
                // A null properties value skips selectTracks, so the player's current tracks are
                // left unchanged.
                return@j
            }
            // Apply the saved audio and caption choice to the player
            manager.player.selectTracks(savedProperties.audioLanguage, savedProperties.captionsLanguage)
        }
    }
}
