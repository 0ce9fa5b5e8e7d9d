package api

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The channel's REST API (Retrofit), next to the GraphQL API.
 */
interface ChannelApi {
    /**
     * The vanity URIs of the given channels, one item per channel.
     */
    @GET("vanity-uris")
    suspend fun getVanityURIs(@Query("channelIds") channelIds: List<String>): VanityUrisResponse
}
