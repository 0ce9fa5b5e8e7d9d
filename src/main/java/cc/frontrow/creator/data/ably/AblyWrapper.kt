package cc.frontrow.creator.data.ably

import io.ably.lib.realtime.AblyRealtime
import io.ably.lib.types.Message
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.AppLogger

class AblyWrapper(
    private val ablyRealtimeFactory: () -> AblyRealtime,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Keyed by channel name, then by a per-collector key, so several flows can share one Ably
     * subscription.
     */
    val channelListeners = mutableMapOf<String, MutableMap<Any, ProducerScope<Message>>>()

    private var realtime: AblyRealtime? = null

    /**
     * Creates the realtime client lazily on the first call and reuses it afterwards, so the
     * connection-state listener is attached only once.
     */
    @Synchronized
    fun getRealtime(): AblyRealtime {
        return realtime ?: ablyRealtimeFactory().also {
            val listener = AblyConnectionStateListener(it)
            it.connection.on(listener)
            realtime = it
        }
    }

    /**
     * Messages of [channelName] for as long as the flow is collected. The first collector of a
     * channel subscribes to it; when the last one stops, the channel is unsubscribed.
     */
    fun readChannelFlow(channelName: String): Flow<Message> = channelFlow {
        val key = Any()
        val isFirst = synchronized(channelListeners) {
            val listeners = channelListeners.getOrPut(channelName) { mutableMapOf() }
            listeners[key] = this
            listeners.size == 1
        }
        if (isFirst) subscribeToChannel(channelName)
        awaitClose {
            val isLast = synchronized(channelListeners) {
                val listeners = channelListeners[channelName]
                listeners?.remove(key)
                (listeners?.isEmpty() == true).also { if (it) channelListeners.remove(channelName) }
            }
            if (isLast) getRealtime().channels.get(channelName).unsubscribe()
        }
    }.flowOn(dispatcher)

    /**
     * Messages sent to the signed-in user of channel [channelId], on the user's own channel
     * (named by the client id of the realtime connection).
     */
    fun userMessages(channelId: String): Flow<Message> = flow {
        emitAll(readChannelFlow("CHANNEL:$channelId:USER:${getRealtime().auth.clientId}:READ"))
    }

    /**
     * Each call adds a new AblyChannelListener, so subscribing twice to the same channel delivers
     * every message twice; readChannelFlow calls it once per channel.
     */
    fun subscribeToChannel(channelName: String) {
        AppLogger.logger.info("subscribing to channel $channelName")
        val listener = getRealtime().channels.get(channelName)
        listener.subscribe(AblyChannelListener(channelName, this))
    }
}
