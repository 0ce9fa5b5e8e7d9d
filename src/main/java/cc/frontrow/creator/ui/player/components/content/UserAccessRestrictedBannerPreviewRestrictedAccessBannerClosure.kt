/*
 * Draws the restricted-banner preview. invoke sets bit 0 of changed and passes it through w_2.a0.
 * It then either wraps UserAccessRestrictedBannerPreviewData.previewContent in
 * ThemeLocals.AppTheme with flags 6, or only calls a0(). Finally it stores a new instance holding
 * the new value in the scope from x().
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.functions.Function2

// Restricted banner preview composable.
internal class UserAccessRestrictedBannerPreviewRestrictedAccessBannerClosure(private val changed: Int) : Function2<j_2, Int, Unit>{
    override operator fun invoke(composer: j_2, flags: Int) {
        val updatedChanged = w_2.a0(changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-992844)
        // Any non-zero updatedChanged forces the theme branch. Only a zero result together with
        // D() returning true reaches a0().
        if(updatedChanged != 0  || !composerImpl.D())
        { val invocation = q_2.a
        ThemeLocals.AppTheme(UserAccessRestrictedBannerPreviewData.previewContent, composerImpl, (6))
        }
        else
        { composerImpl.a0() }
        val scope = composerImpl.x()
        // Re-run this preview with the updated flags on recomposition.
        if(scope != null)
            scope.d = UserAccessRestrictedBannerPreviewRestrictedAccessBannerClosure(updatedChanged);
    }
}
