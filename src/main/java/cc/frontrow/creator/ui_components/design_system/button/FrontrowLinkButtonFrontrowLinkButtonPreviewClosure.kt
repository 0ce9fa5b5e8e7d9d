/*
 * A restartable body that shows ButtonPreviewContent.Default inside ThemeLocals.Provide and
 * registers a copy of itself, so the group can run again.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

internal class FrontrowLinkButtonFrontrowLinkButtonPreviewClosure(private val changed: kotlin.Int) : Lambda<Unit>(2),
        Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, i: Int) {
        val changed = updateChangedFlags(this.changed or 1)
        composer.startRestartGroup(-212801988)
        // Any nonzero flag value runs the body. The group end is skipped to only when the flags
        // are zero and the composer is skipping.
        if (changed != 0 || !composer.skipping) {
            ThemeLocals.Provide(ButtonPreviewContent.Default, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        // A null result means no scope can restart this group, so no restart lambda is registered.
        val endRestartGroup = composer.endRestartGroup() ?: return
        // The copy captures the flags after they were updated, and it sets their lowest bit again
        // on its next run.
        endRestartGroup.updateScope(FrontrowLinkButtonFrontrowLinkButtonPreviewClosure(changed))
    }
}
