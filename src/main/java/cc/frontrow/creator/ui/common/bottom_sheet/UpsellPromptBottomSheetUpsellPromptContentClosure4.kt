/*
 * Captures every argument of one UpsellPromptContent call so Compose can rerun that call when its
 * restart scope is invalidated. The content is redrawn with the same modifier, data, player and
 * callbacks as before.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingsAction
import upsell.UpsellData

// Re-runs UpsellPromptContent when its restart scope is recomposed
internal class UpsellPromptBottomSheetUpsellPromptContentClosure4(
    private val modifier: Modifier,
    private val upsellData: UpsellData,
    private val mediaPlayer: MediaPlayer,
    private val dismiss: () -> Unit,
    private val onPlayerSettingsAction: (PlayerSettingsAction) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Ignores the Int it receives and forces the rerun by setting the lowest bit of the saved
        // changed flags; the default flags pass through unchanged.
        UpsellPromptContent(
            modifier,
            upsellData,
            mediaPlayer,
            dismiss,
            onPlayerSettingsAction,
            p1,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }

}
