package cc.frontrow.creator.data.repository

/**
 * Creates, edits and deletes the channel's shorts. Calls suspend and throw when the service answers
 * with no data.
 */
interface CreateShortRepository {
    /**
     * Returns the service's answer for the deletion: false when the short was not deleted.
     */
    suspend fun deleteShort(shortId: String): Boolean
}
