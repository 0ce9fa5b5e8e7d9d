/*
 * Forwards each player setting action to handleSettingAction after casting the held player to
 * MediaPlayerManager; a null or differently typed player makes the cast throw.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets

import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingAction
import managers.MediaPlayerManager
import player.handleSettingAction

internal class WelcomeBottomSheetWelcomeBottomSheetClosure4x1x1x1(private val player: Any?) :
    (PlayerSettingAction) -> Unit {
    override fun invoke(settingValue: PlayerSettingAction) {
        (player as MediaPlayerManager).handleSettingAction(settingValue)
    }
}
