/*
 * Builds a callback that passes the scope and a block calling state.b() to F_2.t. It then calls N
 * on the result with a block that calls onDismissRequest, and returns that result as S.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.material3.h2_2

import kotlinx.coroutines.D_2
import kotlinx.coroutines.F_2
import kotlinx.coroutines.S

internal class CreatorListBottomSheetCreatorListBottomSheetDismissAfterActionClosure(
    private val scope: D_2,
    private val state: h2_2,
    private val onDismissRequest: (Boolean) -> Unit,
) : () -> S {
    // Hides the sheet, then reports the dismissal once the job completes
    override fun invoke(): S =
        F_2
            .t(
                scope,
                null,
                null,
                { state.b() },
                3,
            ).N(false, true) {
                // This passes true, while CreatorListBottomSheetCreatorListBottomSheetClosure2x1
                // passes false to its callback of the same type.
                onDismissRequest(true)
            }
}
