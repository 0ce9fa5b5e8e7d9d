package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger.logger

class ActiveViewerCountCollector(private val upstream: FlowCollector<Int>): FlowCollector<AblyMessage> {
    override suspend fun emit(value: AblyMessage) {
        logger.debug("new livestream presence message $value")
        // A message whose data is not livestream presence, or has no count, is emitted as 0 rather
        // than skipped, so consumers see a zero count for it.
        val data = (value.data as? AblyMessageData.LivestreamPresenceData)?.activeViewerCount ?: 0
        upstream.emit(data)
    }
}
