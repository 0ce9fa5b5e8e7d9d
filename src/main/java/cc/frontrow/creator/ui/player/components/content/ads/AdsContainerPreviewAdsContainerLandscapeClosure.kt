/*
 * Draws the landscape ads preview by passing AdsPreviewData.landscapePreviewContent to
 * ThemeLocals.AppTheme with flags 6. If updatedChanged is 0 and D() is true, only a0() runs
 * instead.
 */
package cc.frontrow.creator.ui.player.components.content.ads

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.functions.Function2

// Landscape ads container preview composable.
internal class AdsContainerPreviewAdsContainerLandscapeClosure(private val changed: Int) :
    Function2<j_2, Int, Unit>{
    override operator fun invoke(composer: j_2, flags: Int){
        val updatedChanged = w_2.a0(changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(590479010)
        if(updatedChanged != 0 || !composerImpl.D())
        { val invocation = q_2.a
            val previewContent = AdsPreviewData.landscapePreviewContent;
            ThemeLocals.AppTheme(previewContent, composerImpl, (6));

        }
        else
            composerImpl.a0()
        val scope = composerImpl.x()
        // The instance saved into scope.d carries updatedChanged, not the original changed, so a
        // later invoke of it starts from the value w_2.a0 returned. A null scope stores nothing.
        if (scope != null) {
            scope.d =  AdsContainerPreviewAdsContainerLandscapeClosure(updatedChanged)
        }


    }
}
