/*
 * Wraps a downstream collector and passes along only Ably messages carrying livestream presence
 * data, silently dropping every other value.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows only [AblyMessage]s with [AblyMessageData.LivestreamPresenceData] to be sent to upstream collector
 */
internal class LivestreamPresenceFilter<ACTION>(
  private val upstream: FlowCollector<ACTION>,
) : FlowCollector<ACTION> {
  override suspend fun emit(value: ACTION) {
    // Every emitted value must be an AblyMessage, or this cast throws ClassCastException.
    if ((value as AblyMessage).data is AblyMessageData.LivestreamPresenceData) {
      upstream.emit(value)
    }
  }
}
