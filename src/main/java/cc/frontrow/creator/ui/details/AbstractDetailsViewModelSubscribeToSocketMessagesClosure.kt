/*
 * Subscribes to the Ably channel named from the content and user role and passes its message lists
 * to an AblyMessageListCollector for the view model.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.material3.internal.I_2
import cc.frontrow.creator.data.ably.AblyChannelPublisher
import cc.frontrow.creator.data.model.user.UserRole
import io.ably.lib.types.AblyException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import logging.AppLogger

internal class AbstractDetailsViewModelSubscribeToSocketMessagesClosure(
    private val viewModel: AbstractDetailsViewModel,
    private val userRole: UserRole,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ablyChannelPublisher = viewModel.ablyConnection as AblyChannelPublisher
        val messagesFlow = try {
            val channelToBindTo = ablyChannelPublisher.channelName(
                ablyChannelPublisher.channelId,
                viewModel.contentId,
                viewModel.contentType,
                userRole,
            )
            val channelMessages = ablyChannelPublisher.ablyWrapper.subscribe(channelToBindTo)
            I_2(channelMessages, ablyChannelPublisher, 1)
        } catch (exception: AblyException) {
            // An AblyException while naming or subscribing is logged and replaced by an empty
            // flow, so collection ends at once with no messages.
            AppLogger.d(exception, "Something went wrong attaching channel")
            flowOf<List<*>>()
        }
        // Suspends until the flow completes or the scope is cancelled.
        messagesFlow.collect(AblyMessageListCollector(viewModel))
    }
}
