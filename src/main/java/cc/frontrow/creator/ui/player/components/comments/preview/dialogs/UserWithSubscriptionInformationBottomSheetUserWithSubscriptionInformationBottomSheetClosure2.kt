/*
 * Builds the bottom-sheet body. It calls UserInformationBottomSheetContent for the stored author,
 * using contentModifier of the empty modifier and defaultBits 0. After that it passes a modifier
 * built by n0_2.o from ThemeDimens.bottomSpacing to a_2.d. The sheet scope argument is not used.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui.player.entities.CommentAuthor
import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class UserWithSubscriptionInformationBottomSheetUserWithSubscriptionInformationBottomSheetClosure2(
    private val userInformation: CommentAuthor,
    private val dirty: Int,
) : (v_2, j_2, Int) -> Unit {
    override fun invoke(sheetScope: v_2, composer: j_2, changed: Int) {
        // Only a masked value of 16 can skip. For example, 0x10 qualifies but 0x11 does not, and
        // even then D() must return true.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val modifierCompanion = l_2.a
        // Bits 10 to 12 of dirty become bits 4 to 6 of the flags. For example, 0x1C00 shifted
        // right by 6 is 0x70, and masking with 0x70 keeps 0x70.
        CommentComponentsKt.UserInformationBottomSheetContent(
            ComposableExtensions.contentModifier(modifierCompanion),
            userInformation,
            composer,
            (dirty shr 6) and 0x70,
            0
        )
        // The value read with l() is cast to ThemeDimens. Any other type throws a
        // ClassCastException here.
        val dimensLocal = ThemeLocals.d
        androidx.compose.foundation.layout.a_2.d(
            composer,
            n0_2.o(modifierCompanion, ((composer as p_2).l(dimensLocal) as ThemeDimens).bottomSpacing)
        )
    }
}
