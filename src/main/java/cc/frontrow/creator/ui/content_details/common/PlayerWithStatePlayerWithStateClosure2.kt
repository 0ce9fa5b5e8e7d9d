/*
 * Supplies a player-settings callback that does nothing with any settings action passed in.
 */
package cc.frontrow.creator.ui.content_details.common

import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingsAction

internal object PlayerWithStatePlayerWithStateClosure2 : (PlayerSettingsAction) -> Unit {
    override fun invoke(it: PlayerSettingsAction) {}
}
