/*
 * Builds the dismiss action for the report sheet. Invoking it calls e_2.L with the captured scope
 * and a block that runs state.a(), chains onDismiss through N, and returns that r0_2 to the
 * caller.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.material3.h5_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.d0_2
import kotlinx.coroutines.r0_2

import s8.e_2

internal class ReportBottomSheetContentDismissAfterAction(
    private val scope: d0_2,
    private val state: h5_2,
    private val onDismiss: () -> Unit,
) : Lambda<r0_2>(0), Function0<r0_2> {

    // Hides the sheet, then reports the dismissal once the hide job completes
    override fun invoke(): r0_2 {
        return e_2.L(scope, null, null, { state.a() }, 3)
            .N({ onDismiss.invoke() })
    }
}
