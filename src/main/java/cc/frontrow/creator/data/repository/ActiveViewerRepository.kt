package cc.frontrow.creator.data.repository

import io.ably.lib.types.AblyException

import kotlinx.coroutines.flow.Flow

/**
 * Handles logic around counting active viewers by "pinging" this repository
 */
interface ActiveViewerRepository {
    /**
     * Register as an active viewer of the given content.
     */
    @Throws(AblyException::class)
    suspend fun registerAsLivestreamActiveViewer(contentId: String)

    /**
     * Counterpart of registerAsLivestreamActiveViewer; may fail with an AblyException like
     * registration.
     */
    @Throws(AblyException::class)
    suspend fun unregisterAsLivestreamActiveViewer(contentId: String)

    /**
     * Emits the number of active viewers of the given livestream.
     */
    fun livestreamActiveViewerCount(contentId: String): Flow<Int>
}
