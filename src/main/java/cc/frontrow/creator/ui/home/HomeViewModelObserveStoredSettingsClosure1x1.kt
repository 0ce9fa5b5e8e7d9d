/*
 * Keeps the model's playerStoredSettings set to the latest received settings, overwriting the
 * previous value on each call.
 */
package cc.frontrow.creator.ui.home

import cc.frontrow.creator.data.model.PlayerStoredSettings

internal class HomeViewModelObserveStoredSettingsClosure1x1(
    private val model: HomeViewModel
) : suspend (PlayerStoredSettings) -> Unit {
    override suspend operator fun invoke(settings: PlayerStoredSettings) {
        model.playerStoredSettings = settings
    }
}
