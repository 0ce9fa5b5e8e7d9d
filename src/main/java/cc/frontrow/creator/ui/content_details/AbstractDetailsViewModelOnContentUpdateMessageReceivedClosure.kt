/*
 * Acts on a content update message. A finished update reloads the content, and an announced
 * upcoming update is passed to the view model. Any other message type is ignored.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.ably.entities.AblyMessageData
import kotlinx.coroutines.CoroutineScope

internal class AbstractDetailsViewModelOnContentUpdateMessageReceivedClosure(
    private val ablyContentUpdateEvent: AblyMessageData,
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (ablyContentUpdateEvent) {
            is AblyMessageData.ContentDidUpdateEvent -> {
                // This passes false to reloadContent, the same argument that the purchase handler
                // uses.
                viewModel.reloadContent(false)
            }
            is AblyMessageData.ContentWillUpdateEvent -> {
                viewModel.onContentWillUpdateEvent()
            }
            else -> {}
        }
    }
}
