/*
 * Wraps MediaPlayerManager's handleSettingAction extension as a function value, forwarding every
 * player-settings action to the captured manager.
 */
package cc.frontrow.creator.ui.onboarding

import cc.frontrow.creator.managers.MediaPlayerManager
import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingAction
import playersettings.handleSettingAction

internal class WelcomeScreenV2WelcomeScreenV2Closure7x1(private val receiver: MediaPlayerManager) :
  (PlayerSettingAction) -> Unit {
  override fun invoke(setting: PlayerSettingAction) {
    receiver.handleSettingAction(setting)
  }
}
