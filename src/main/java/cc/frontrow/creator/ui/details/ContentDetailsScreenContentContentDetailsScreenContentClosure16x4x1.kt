/*
 * Callback that forwards each player setting action it receives to handleSettingAction on the
 * media player manager, adding no filtering or state of its own.
 */
package cc.frontrow.creator.ui.details

import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingAction
import handlers.handleSettingAction
import managers.MediaPlayerManager

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure16x4x1(
    private val mediaPlayerManager: MediaPlayerManager
) : (PlayerSettingAction) -> Unit {
    override fun invoke(p1: PlayerSettingAction) {
        mediaPlayerManager.handleSettingAction(p1)
    }
}
