package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.channel.BasicChannel

import kotlinx.coroutines.flow.StateFlow

/**
 * Access to the current channel, cached and fetched.
 */
interface ChannelRepository {

    /**
     * Emits null until a channel is available.
     */
    fun getChannel(): StateFlow<BasicChannel?>

    fun getChannelId(): String

    /**
     * Fetches the channel and returns it.
     */
    suspend fun fetchChannel(): BasicChannel
}
