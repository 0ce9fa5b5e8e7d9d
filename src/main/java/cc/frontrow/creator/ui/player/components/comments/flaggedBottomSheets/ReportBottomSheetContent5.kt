/*
 * Holds every argument of a ReportBottomSheetContent call. When invoked with a composer, it
 * repeats that call with the same modifier, sheet state, callbacks and reason list.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.material3.h5_2
import androidx.compose.runtime.i_2
import androidx.compose.ui.n_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.r_2

import x5.e_2

internal class ReportBottomSheetContent5(
    private val modifier: n_2,
    private val state: h5_2,
    private val onDismiss: Function0<Unit>,
    private val onSubmit: Function1<String, Unit>,
    private val onClickCommunityRules: Function1<String, Unit>,
    private val reasonForReporting: List<e_2>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<i_2, Int, Unit> {

    override fun invoke(composer: i_2, int: Int) {
        // The Int argument is ignored. changedFlags gets bit 0 set before r_2.D0, so 0x30 becomes
        // 0x31, and defaultFlags passes through unchanged.
        ReportBottomSheetContentKt.ReportBottomSheetContent(
            modifier, state, onDismiss, onSubmit, onClickCommunityRules, reasonForReporting, composer,
            r_2.D0(changedFlags or 1), defaultFlags
        )
    }
}
