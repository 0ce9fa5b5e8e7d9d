package cc.frontrow.creator.ui.player.offline

import cc.frontrow.creator.data.model.PlayerStoredSettings

// Applies each collected set of stored settings to the player.
internal class OfflineVideoPlayerViewModelUpdatePlayerWithSavedPropertiesClosure1x1(
    private val viewModel: OfflineVideoPlayerViewModel,
) : suspend (PlayerStoredSettings) -> Unit {
    /**
     * Runs once per emitted settings value; each call replaces the player's settings, so the most
     * recent emission wins and nothing is merged across calls.
     */
    override suspend fun invoke(settings: PlayerStoredSettings) {
        viewModel.updatePlayerSettings(settings)
    }
}
