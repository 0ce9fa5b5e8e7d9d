/*
 * Renders ThemedContent with CommentDialogState.previewContent inside group h0(-1542349244). It
 * then stores a new instance of itself, carrying the adjusted changed value, on the scope returned
 * by x().
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.w_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemedContent

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class CurrentPlanLabelCurrentPlanComponentPreviewClosure(
    private val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, `$force`: Int) {
        // $force is never read, and a null composer fails the ComposerImpl cast below.
        val `$changed` = w_2.a0(`$$changed` or 1)
        val `$composer` = composer as ComposerImpl
        `$composer`.h0(-1542349244)
        // A nonzero $changed always renders; only a value of zero lets D() choose between
        // rendering and a0().
        if (`$changed` != 0 || !`$composer`.D()) {
            ThemedContent(CommentDialogState.previewContent, `$composer`, 6)
        } else {
            `$composer`.a0()
        }
        // Register this closure so the scope can be recomposed later
        val scopeUpdate: u0_2? = `$composer`.x()
        if (scopeUpdate != null) {
            val block = CurrentPlanLabelCurrentPlanComponentPreviewClosure(`$changed`)
            scopeUpdate.d = block
        }
    }
}
