/*
 * Forwards each player setting action to handleSettingAction on the captured receiver, which must
 * be a MediaPlayerManager; any other receiver, null included, fails the cast when invoked, not
 * when constructed.
 */
package cc.frontrow.creator.ui.common.bottomsheet

import cc.frontrow.creator.managers.MediaPlayerManager
import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingAction
import player.handleSettingAction

// Bound reference to handleSettingAction on the captured player manager.
internal class UpsellPromptBottomSheetUpsellPromptBottomSheetClosure4x1x1x3x1(
    private val receiver: Any?
) : (PlayerSettingAction) -> Unit {
    override fun invoke(p0: PlayerSettingAction) {
        (receiver as MediaPlayerManager).handleSettingAction(p0)
    }
}
