/*
 * Handles one content-update event: a will-update event goes to onContentWillUpdate, while a
 * did-update event clears the pending update state and fetches content again.
 */
package cc.frontrow.creator.ui.details

import ably.AblyContentUpdateEvent
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import kotlinx.coroutines.CoroutineScope

internal class AbstractDetailsViewModelOnContentUpdateMessageReceivedClosure(
    private val ablyContentUpdateEvent: AblyContentUpdateEvent,
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (ablyContentUpdateEvent) {
            is AblyMessageData.ContentWillUpdateEvent -> viewModel.onContentWillUpdate()
            is AblyMessageData.ContentDidUpdateEvent -> {
                // The update state is cleared before the fetch; an event of any other type matches
                // neither branch and does nothing.
                viewModel.ablyUpdateState.value = null
                viewModel.fetchContent(false)
            }
        }
    }
}
