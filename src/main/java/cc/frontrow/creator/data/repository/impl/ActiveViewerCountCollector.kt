package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger.logger

class ActiveViewerCountCollector(private val upstream: FlowCollector<Int>): FlowCollector<AblyMessage> {
    override suspend fun emit(value: AblyMessage) {
        logger.debug("new livestream presence message $value")
        // Only livestream presence messages carry the count; the channel's chat messages leave it as it is.
        val data = (value.data as? AblyMessageData.LivestreamPresenceData)?.activeViewerCount ?: return
        upstream.emit(data)
    }
}
