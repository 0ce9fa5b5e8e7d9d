/*
 * Suspend block with a CoroutineScope receiver that calls c on the held E2_2 instance, ignoring
 * the scope.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets

import androidx.compose.material3.E2_2
import kotlinx.coroutines.CoroutineScope

internal class WelcomeBottomSheetWelcomeBottomSheetOnDismissActionClosure1x1x1(
    private val bottomSheetState: E2_2,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.c()
    }
}
