package cc.frontrow.creator.data.ably

import io.ably.lib.types.Message
import kotlinx.coroutines.channels.ProducerScope
import logging.AppLogger
import io.ably.lib.realtime.Channel.MessageListener

class AblyChannelListener(
    private val channelName: String,
    private val wrapper: AblyWrapper
) : MessageListener {
    override
    /**
     * Fans each incoming message out to every collector registered under this channel name.
     */
    fun onMessage(message: Message?) {
        AppLogger.logger.debug("New Ably message on channel $channelName.\nMessage: $message")
        // A copy, so collectors that stop while the message is handed out do not disturb the loop.
        val listeners = synchronized(wrapper.channelListeners) { wrapper.channelListeners[channelName]?.toMap() }
            ?: emptyMap<Any, ProducerScope<Message>>()
        listeners.forEach { (_, channel) ->
            val result = channel.trySend(message!!)
            if (result.isFailure) AppLogger.logger.warn("Failed to send ably message")
        }
    }
}
