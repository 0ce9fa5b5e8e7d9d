/*
 * A function object that renders the subscription-sheet preview through ThemeLocals.b, unless the
 * check on the updated flags lets it skip. If x() returns a scope, it stores a new instance that
 * carries those updated flags in the scope's d field.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class UserWithSubscriptionInformationBottomSheetPreviewUserSubscriptionSheetClosure(
    private val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, flags: Int) {
        // Setting bit 0 before w_2.a0 means that a changed value of 0 still yields 1 going in. The
        // result picks the branch below and is also the value the next instance stores.
        val updatedChanged = w_2.a0(changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-677634290)
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            // The literal 6 is passed as the flags argument for sheetPreview.
            ThemeLocals.b(UserSubscriptionPreviews.sheetPreview, composerImpl, 6)
        }
        // When x() returns null, no follow-up instance is stored.
        val scope = composerImpl.x()
        if (scope != null) {
            // Re-run this preview when the scope is recomposed.
            scope.d = UserWithSubscriptionInformationBottomSheetPreviewUserSubscriptionSheetClosure(updatedChanged)
        }
    }
}
