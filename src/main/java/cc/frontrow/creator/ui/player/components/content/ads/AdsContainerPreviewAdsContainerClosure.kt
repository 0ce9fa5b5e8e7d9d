/*
 * Draws the portrait ads preview by wrapping AdsPreviewData.previewContent in ThemeLocals.AppTheme
 * with flags 6; the other branch only calls a0(). Afterwards it stores a new instance holding
 * updatedChanged in the scope from x(), if there is one.
 */
package cc.frontrow.creator.ui.player.components.content.ads

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.functions.Function2

// Ads container preview composable.
internal class AdsContainerPreviewAdsContainerClosure(private val changed: Int)  : Function2<j_2, Int, Unit>{
    override operator fun invoke(composer: j_2, flags: Int) {
        val updatedChanged = w_2.a0(changed or 1);
        val composerImpl = composer as p_2
        composerImpl.h0(1628799101)
        // Bit 0 of changed is set before w_2.a0. The theme branch runs whenever that result is
        // non-zero or D() is false.
        if(updatedChanged != 0 || !composerImpl.D())
        { val invocation = q_2.a
            val previewContent = AdsPreviewData.previewContent
            ThemeLocals.AppTheme(previewContent, composerImpl, (6));
        }
        else
            composerImpl.a0()
        val scope : u0_2? = composerImpl.x()
        // When x() returns null, no replacement is stored and the call ends.
        if(scope != null)
            scope.d = AdsContainerPreviewAdsContainerClosure(updatedChanged);
    }

}
