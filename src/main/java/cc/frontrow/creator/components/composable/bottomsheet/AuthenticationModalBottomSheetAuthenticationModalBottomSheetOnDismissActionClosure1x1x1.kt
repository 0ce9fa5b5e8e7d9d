/*
 * Suspending function object that ignores its argument and calls c() on the captured bottom sheet
 * state.
 */
package cc.frontrow.creator.components.composable.bottomsheet

import androidx.compose.material3.E2_2
import kotlinx.coroutines.B_2

internal class AuthenticationModalBottomSheetAuthenticationModalBottomSheetOnDismissActionClosure1x1x1(
    private val bottomSheetState: E2_2,
) : suspend (B_2) -> Unit {
    override suspend fun invoke(scope: B_2) {
        bottomSheetState.c()
    }
}
