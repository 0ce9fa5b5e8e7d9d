/*
 * Restart body for the button preview that opens a restart group, draws the preview content inside
 * FrontrowTheme unless it can skip, then closes the group. If Compose returns an update scope, it
 * registers a new copy of itself carrying the updated flags.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.FrontrowTheme

internal class FrontrowRegularButtonFrontrowRegularButtonPreviewClosure(
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val nextFlags = updateChangedFlags(changedFlags or 0x1)

        val body = composer

        body.startRestartGroup(-1769526052)

        // It draws whenever any flag is set, and it skips only when there are no flags and Compose
        // is skipping.
        if (nextFlags != 0 || !body.skipping) {
            FrontrowTheme(
                content = FrontrowRegularButtonSingletons.previewContent,
                composer = body,
                changed = 0x6,
            )
        } else {
            body.skipToGroupEnd()
        }

        val updater = body.endRestartGroup()

        if (updater == null) {
            return
        }

        updater.updateScope(FrontrowRegularButtonFrontrowRegularButtonPreviewClosure(nextFlags))
    }
}
