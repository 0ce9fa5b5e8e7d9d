/*
 * Re-enters ChangePlanScreen with the arguments captured at creation, for a composer that calls it
 * back with a new int. That int is ignored: the captured change flags and defaults are reused.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

internal class ChangePlanScreenChangePlanScreenClosure7(
    private val modifier: o_2,
    private val onSuccessNavigateToSuccess: () -> Unit,
    private val viewmodel: ChangePlanViewModel,
    private val onBackPressed: () -> Unit,
    private val onClose: () -> Unit,
    private val hasCloseFlow: Boolean,
    private val changed: Int,
    private val default: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, ignoredChanged: Int) {
        // The captured changed value has its lowest bit set before it goes to w_2.a0; for example,
        // 6 becomes 7, and 7 stays 7.
        ChangePlanScreen(
            modifier,
            onSuccessNavigateToSuccess,
            viewmodel,
            onBackPressed,
            onClose,
            hasCloseFlow,
            composer,
            w_2.a0(changed or 1),
            default
        )
    }
}
