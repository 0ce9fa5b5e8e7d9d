package cc.frontrow.creator.ui.player.shorts.components

import cc.frontrow.creator.ui.content_details.common.PlayerAction
import cc.frontrow.creator.ui.content_details.common.ShowPlayerSettingsAction

/**
 * click handler that forwards a settings action to the player.
 */
@Suppress("LongParameterList")
internal class ShortHeaderWithDraftSettingsClick(private val onPlayerAction: (PlayerAction) -> Unit) : () -> Unit {
    /**
     * Always sends the same ShowPlayerSettingsAction; the click carries no state of its own.
     */
    override fun invoke() { onPlayerAction(ShowPlayerSettingsAction) }
}
