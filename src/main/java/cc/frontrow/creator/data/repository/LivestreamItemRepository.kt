package cc.frontrow.creator.data.repository

import app.contentinfo.LivestreamItemAccessLevels

/**
 * Methods suspend and may throw when the response has no data.
 */
interface LivestreamItemRepository {
    suspend fun getItemById(itemId: String): LivestreamItem
    suspend fun getItemByIdForUpsell(itemId: String): LivestreamItem
    suspend fun getItemDynamicInfoById(itemId: String): LivestreamItemDynamicInfo
    suspend fun toggleLike(itemId: String, isLiked: Boolean)
    suspend fun getItemAccessLevels(id: String): LivestreamItemAccessLevels
    /**
     * A null limit leaves the limit out of the query.
     */
    suspend fun getRecommendationsForItem(id: String, channelId: String, limit: Int?): List<Content>
}
