/*
 * Runs a code submission in a coroutine.
 */
package cc.frontrow.creator.ui.tvlogin

import kotlinx.coroutines.CoroutineScope

internal class TvLoginViewModelOnCodeSubmitClosure(
    private val viewModel: TvLoginViewModel,
    private val inputCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state changes before onCodeCompleted is called, so observers can see it first.
        viewModel.uiState.value = LoginCodeStateImpl(2)
        viewModel.onCodeCompleted(inputCode)
    }
}
