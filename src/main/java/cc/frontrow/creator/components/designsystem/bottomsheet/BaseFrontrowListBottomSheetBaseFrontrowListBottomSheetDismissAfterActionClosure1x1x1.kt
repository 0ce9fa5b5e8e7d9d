/*
 * Suspending lambda that calls c() on the held E2_2 and ignores the coroutine scope it is given.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet

import androidx.compose.material3.E2_2
import kotlinx.coroutines.CoroutineScope

internal class BaseFrontrowListBottomSheetBaseFrontrowListBottomSheetDismissAfterActionClosure1x1x1(
    private val state: E2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.c()
    }
}
