/*
 * A suspending block, run with a CoroutineScope, that emits null into the view model's
 * errorEvents.
 */
package cc.frontrow.creator.ui.authentication.sso

import kotlinx.coroutines.CoroutineScope

internal class SSOViewModelOnErrorHandledClosure(
    private val viewModel: SSOViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorEvents.emit(null)
    }
}
