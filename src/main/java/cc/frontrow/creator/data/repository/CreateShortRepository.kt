/*
 * Declares what the short-creation screens need. items is the only observable state, and every
 * other member is a one-shot suspending call whose result the caller keeps.
 */
package cc.frontrow.creator.data.repository

import app.data.graphql.ContentTier
import app.upload.model.EditVideoInfo
import kotlinx.coroutines.flow.StateFlow
import shorts.ShortsContainer

/**
 * Creates, edits and deletes the channel's shorts. Calls suspend and throw when the service answers
 * with no data.
 */
interface CreateShortRepository {
    /**
     * The containers a short can be placed in, as last fetched by [fetchShortsContainers].
     */
    val items: StateFlow<List<ShortsContainer>>

    suspend fun fetchContentTiers(): List<ContentTier>

    suspend fun fetchShortsContainers(): List<ShortsContainer>

    /**
     * This loads the existing short shortId as EditVideoInfo.
     */
    suspend fun fetchEditShortInfo(shortId: String): EditVideoInfo

    /**
     * Returns the service's answer for the deletion: false when the short was not deleted.
     */
    suspend fun deleteShort(shortId: String): Boolean
}
