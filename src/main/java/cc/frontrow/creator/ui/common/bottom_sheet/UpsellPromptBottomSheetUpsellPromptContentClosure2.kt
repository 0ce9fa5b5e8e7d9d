/*
 * A callback that accepts a PlayerSettingsAction and discards it.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingsAction

internal object UpsellPromptBottomSheetUpsellPromptContentClosure2:Function1<PlayerSettingsAction, Unit>{

    override fun invoke(p1: PlayerSettingsAction) {
    }
}
