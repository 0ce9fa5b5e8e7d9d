/*
 * Declares suspend operations on one livestream item by id: reading its dynamic info, setting or
 * clearing the user's like, and reading its access levels.
 */
package cc.frontrow.creator.data.repository

import app.contentinfo.ContentItemDynamicInfo
import app.contentinfo.LivestreamItemAccessLevels

interface LivestreamItemRepository {
    suspend fun getItemDynamicInfoById(itemId: String): ContentItemDynamicInfo
    suspend fun toggleLike(itemId: String, isLiked: Boolean)
    suspend fun getItemAccessLevels(id: String): LivestreamItemAccessLevels
}
