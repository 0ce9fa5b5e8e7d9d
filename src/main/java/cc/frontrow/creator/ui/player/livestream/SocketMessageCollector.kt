/*
 * Feeds each batch of socket messages from a flow into the view model, one call per message, in
 * list order.
 */
package cc.frontrow.creator.ui.player.livestream

import cc.frontrow.creator.data.ably.entities.AblyMessage
import kotlinx.coroutines.flow.FlowCollector

internal class SocketMessageCollector(
  private val model: LivestreamDetailsViewModel,
) : FlowCollector<List<AblyMessage>> {
  override suspend fun emit(value: List<AblyMessage>) {
    value.forEach {
      model.onMessageReceived(it)
    }
  }
}
