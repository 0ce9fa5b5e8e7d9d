/*
 * Waits 250 ms and then loads the view model's secondary data; cancelling the coroutine during the
 * delay skips the load.
 */
package cc.frontrow.creator.ui.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AbstractDetailsViewModelLoadScreenDataClosure2(
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)

        viewModel.loadSecondaryData()
    }
}
