package cc.frontrow.creator.ui.search

import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.data.rudder.events.SearchResultClickedEvent
import content.ContentItem
import app.video.ContentItemBase

/**
 * Built once per result row; the tracked event uses the paging item count at click time, not at
 * creation time.
 */
class SearchResultClickHandler(
    val host: SearchScreenViewModel,
    val query: String,
    val pagingItems: LazyPagingItems<*>,
    val item: ContentItem,
    val offset: Int,
    val onResultSelected: (ContentItemBase) -> Unit
) : (ContentItem) -> Unit {
    // The clicked item is the one this handler was created for; the argument is not read.
    override fun invoke(clicked: ContentItem) {
        // The event is tracked before the selection callback, so it is still recorded if the
        // callback navigates away.
        host.eventsTracker.track(
            SearchResultClickedEvent(
                query,
                this.pagingItems.itemCount,
                item.id,
                offset
            )
        )
        onResultSelected.invoke(item)
    }
}
