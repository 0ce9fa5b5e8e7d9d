/*
 * Draws a small translucent neutral button, tagged for tests, that runs the captured
 * onShowComments callback when pressed. Its label comes from a string resource read through the
 * composer. The captured flags are reshaped before being handed to the button, and the usual skip
 * check runs first.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import cc.frontrow.creator.ui_components.design_system.button.FrontrowButton
import cc.frontrow.creator.ui_components.design_system.button.FrontrowButtonSize
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle
import strings.stringResource

internal class MediaCommentsPreviewComposableCommentsWithRepliesPreviewClosure3(
    private val onShowComments: Function0<Unit>,
    private val updateChangedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composer1: Int) {
        // Flags of 2 after masking, plus a skipping composer, mean nothing is redrawn.
        if ((composer1 and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Only bits 7–9 of the captured flags survive, moved up to bits 25–27, and then 0xd86 is
        // added. Example: 0x80 shl 18 = 0x2000000, which the mask keeps, giving 0x2000d86.
        FrontrowButton(
            Modifier.testTag("COMMENTS_SEE_ALL_BUTTON"),
            stringResource(composer, 2131951735),
            FrontrowRegularButtonStyle.TranslucentNeutral,
            FrontrowButtonSize.Small,
            null,
            null,
            false,
            false,
            onShowComments,
            composer,
            updateChangedFlags shl 18 and 0xe000000 or 0xd86,
            240
        )
    }
}
