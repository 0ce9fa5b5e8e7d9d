/*
 * Receives stored player settings. It saves them on the model before applying them, so the saved
 * copy already matches when the player update runs.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.data.model.PlayerStoredSettings

internal class AbstractDetailsViewModelUpdatePlayerWithSavedPropertiesClosure1x1(private val model: AbstractDetailsViewModel<*, *>) :
    suspend (PlayerStoredSettings) -> Unit {
    override suspend operator fun invoke(it:PlayerStoredSettings){
        model.playerStoredSettings = it
        model.updatePlayerSettings(it)
    }

}
