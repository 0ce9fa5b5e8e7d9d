package cc.frontrow.creator.data.ably

import cc.frontrow.creator.data.repository.impl.ContextHolder
import app.di2.DependencyProvider
import io.ably.lib.types.Message
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import logging.AppLogger
import realtime.AblyRealtimeHolder

class AblyWrapper(
    private val ablyRealtimeFactory: DependencyProvider,
    val networkRepository: ContextHolder
) {

    /**
     * Keyed by channel name, then by a per-collector key, so several flows can share one Ably
     * subscription.
     */
    val channelListeners = mutableMapOf<String, MutableMap<Any, ProducerScope<Message>>>()

    private var realtime: AblyRealtimeHolder? = null

    /**
     * Creates the realtime client lazily on the first call and reuses it afterwards, so the
     * connection-state listener is attached only once.
     */
    fun getRealtime(): AblyRealtimeHolder {
        return realtime ?: (ablyRealtimeFactory() as AblyRealtimeHolder).also {
            val listener = AblyConnectionStateListener(it)
            it.connection.on(listener)
            realtime = it
        }
    }

    fun readChannelFlow(channelName: String): Flow<Any?> {
        return channelFlow(AblyWrapperReadChannelFlowClosure(this, channelName))
    }

    /**
     * Each call adds a new AblyChannelListener, so subscribing twice to the same channel delivers
     * every message twice.
     */
    fun subscribeToChannel(channelName: String) {
        AppLogger.logger.info("subscribing to channel $channelName")
        val listener = getRealtime().channels.get(channelName)
        listener.subscribe(AblyChannelListener(channelName, this))
    }
}
