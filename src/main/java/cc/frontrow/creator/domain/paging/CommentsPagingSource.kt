/*
 * Loads comment pages for one content item by passing a cursor key and window size to the comments
 * repository and wrapping the result for paging. The two maps passed in keep state across loads:
 * keyToPrevKeyMap gives each page its previous key, and keyToLoadSizeMap keeps a key's first load
 * size. The sentinel "START" marks the first page and reaches the repository as a null key.
 * getRefreshKey walks the loaded pages to choose a restart key.
 */
package cc.frontrow.creator.domain.paging

import androidx.paging.c1_2
import androidx.paging.f1_2
import cc.frontrow.creator.data.model.FetchStrategy
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.CommentsPagingCallback
import cc.frontrow.creator.data.repository.impl.CommentsRepositoryImpl
import cursor.CursorItem
import fetch.ContentFetcher
import logging.AppLogger

class CommentsPagingSource(
    private val commentsRepository: CommentsRepositoryImpl,
    private val contentId: String,
    private val contentType: ContentType,
    private val messageRef: Long?,
    private val commentsFiltering: CommentsPagingCallback,
    private val fetchStrategy: FetchStrategy,
    // keyToPrevKeyMap maps each returned next key to the key of the page that produced it
    private val keyToPrevKeyMap: LinkedHashMap<String?, String?>,
    // keyToLoadSizeMap stores the load size first used for each key, so a key is reloaded with the same size
    private val keyToLoadSizeMap: LinkedHashMap<String?, Int>,
) : BasePagingSource<String, CursorItem>(ContentFetcher(28)) {
    override suspend fun executeRepositoryRequest(key: String?, loadSize: Int, placeholdersEnabled: Boolean): c1_2<String, CursorItem> {
        AppLogger.d("fetching comments with key $key load size $loadSize messageRef $messageRef fetchStrategy $fetchStrategy")

        // "START" comes back from keyToPrevKeyMap as a previous key, so it must become null before
        // the request.
        val apiKey = if (key == "START") {
            null
        } else {
            key
        }

        // reuse the load size recorded for this key, if any
        val adjustedWindowSize = keyToLoadSizeMap[key] ?: loadSize

        val result =
            commentsRepository.getCommentsForContent(
                contentId,
                contentType,
                apiKey,
                adjustedWindowSize,
                fetchStrategy,
                messageRef,
                commentsFiltering,
            )

        // Example: loading null returns next key "abc" and records abc to START; loading "abc"
        // then reports "START" as its previous key, which this method fetches with a null cursor.
        val response =
            c1_2(
                result.data,
                keyToPrevKeyMap[key],
                result.nextKey,
            )
        if (result.nextKey != null) {
            keyToPrevKeyMap[result.nextKey] = key ?: "START"
        }
        // Sizes are written under key ?: "START", so a null key is stored as START.
        if (keyToLoadSizeMap[key ?: "START"] == null) {
            keyToLoadSizeMap[key ?: "START"] = loadSize
        }

        return response
    }

    override fun getRefreshKey(state: f1_2<String, CursorItem>): String? {
        val anchorPosition = state.b ?: return null
        val position = anchorPosition.toInt()

        // find the loaded page that holds the anchor position
        var accumulateItems = position - state.d
        val page =
            if (state.a.any { it.a.isNotEmpty() }) {
                var pageIndex = 0
                while (pageIndex < state.a.lastIndex && accumulateItems > state.a[pageIndex].a.lastIndex) {
                    accumulateItems -= state.a[pageIndex].a.size
                    pageIndex++
                }
                if (accumulateItems < 0) {
                    state.a.first()
                } else {
                    state.a[pageIndex]
                }
            } else {
                null
            }

        val index = if (page != null) state.a.indexOf(page) else -1
        // A negative remainder picks the first element, and the first element or all-empty a lists
        // give null; otherwise the d of the preceding element is returned.
        if (index != -1 && index != 0) {
            return state.a[index - 1].d
        }
        return null
    }
}
