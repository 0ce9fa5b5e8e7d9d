/*
 * Implements a function of (ColumnScope, SelectorOption?, Modifier, Composer, Int). It picks a
 * label and hands it, together with the scope, modifier and composer, to J.g.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.firebase.b_2
import com.launchdarkly.sdk.android.J
import selector.SelectorOption

object SelectorBottomSheetContent : (ColumnScope, SelectorOption?, Modifier, Composer, Int) -> Unit {

    override fun invoke(
        scope: ColumnScope,
        option: SelectorOption?,
        itemModifier: Modifier,
        uiLooks: Composer,
        ageVerificationState: Int
    ) {
        // Falls back to a default label when no option is given
        val appVersionValue: String = option?.label ?: b_2.X(uiLooks, 2131952153)
        // The last argument keeps bits 1–3 of the Int in place and moves bits 7–9 down to bits
        // 4–6. For 130: (130 shr 3) = 16, 16 and 112 = 16, and 130 and 14 = 2, so J.g receives 18.
        J.g(
            scope,
            itemModifier,
            appVersionValue,
            uiLooks,
            (ageVerificationState shr 3) and 112 or (ageVerificationState and 14)
        )
    }
}
