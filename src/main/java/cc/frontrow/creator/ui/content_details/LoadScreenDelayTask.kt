/*
 * Waits 250 milliseconds, then asks the content details view model to refresh its content;
 * cancelling during the wait skips the refresh.
 */
package cc.frontrow.creator.ui.content_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LoadScreenDelayTask(private val viewModel: ContentDetailsViewModel) {

    suspend fun CoroutineScope.run() {
        delay(250L)
        this@LoadScreenDelayTask.viewModel.refreshContent()
    }
}
