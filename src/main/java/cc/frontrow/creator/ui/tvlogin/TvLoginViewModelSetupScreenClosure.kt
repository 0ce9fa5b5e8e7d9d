/*
 * Starts the login screen in a coroutine.
 */
package cc.frontrow.creator.ui.tvlogin

import kotlinx.coroutines.CoroutineScope

internal class TvLoginViewModelSetupScreenClosure(
    private val viewModel: TvLoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A stored session id is completed at once. A null or empty id leaves the screen in state
        // 3.
        if (!viewModel.tvSessionId.isNullOrEmpty()) {
            viewModel.onCodeCompleted(viewModel.tvSessionId)
        } else {
            viewModel.uiState.value = LoginCodeStateImpl(3)
        }
    }
}
