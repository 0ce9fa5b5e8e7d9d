package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.ably.entities.AblyMessageData
import events.AblyContentUpdateEvent
import kotlinx.coroutines.CoroutineScope

internal class AbstractDetailsViewModelOnContentUpdateMessageReceivedClosure(
    private val ablyContentUpdateEvent: AblyContentUpdateEvent,
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (ablyContentUpdateEvent) {
            is AblyMessageData.ContentDidUpdateEvent -> {
                // The stats flag is cleared before refetching so stale stats are not sent for the
                // changed content.
                viewModel._shouldSendShortsStats.value = null
                viewModel.fetchContent(false)
            }
            is AblyMessageData.ContentWillUpdateEvent -> {
                viewModel.onContentWillUpdateEvent()
            }
        }
    }
}
