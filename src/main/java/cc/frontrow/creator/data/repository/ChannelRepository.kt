package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.channel.BasicChannel

import kotlinx.coroutines.flow.StateFlow

/**
 * Access to the current channel, cached and fetched.
 */
interface ChannelRepository {

    /**
     * The current channel; available once fetchChannel has completed.
     */
    fun getChannel(): StateFlow<BasicChannel>

    val channelId: String

    /**
     * Fetches the channel and returns it.
     */
    suspend fun fetchChannel(): BasicChannel

    suspend fun fetchTriggers()

    suspend fun confirmInAppMessage(messageId: String)

    /**
     * Title of the channel's auth provider with this id, or null.
     */
    fun getItemTextById(id: String): String?
}
