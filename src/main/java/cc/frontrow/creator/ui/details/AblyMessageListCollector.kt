/*
 * Hands every message in each emitted list, in list order, to the details view model's socket
 * message handler.
 */
package cc.frontrow.creator.ui.details

import cc.frontrow.creator.data.ably.entities.AblyMessage
import kotlinx.coroutines.flow.FlowCollector

internal class AblyMessageListCollector(
    private val viewModel: AbstractDetailsViewModel
) : FlowCollector<List<AblyMessage>> {
    override suspend fun emit(value: List<AblyMessage>) {
        value.forEach { viewModel.handleSocketMessage(it) }
    }
}
