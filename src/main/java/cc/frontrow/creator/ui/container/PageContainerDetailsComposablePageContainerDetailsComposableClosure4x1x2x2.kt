/*
 * Returns the content type of the item at a position, or null when that item or its content is not
 * yet available.
 */
package cc.frontrow.creator.ui.container

import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.data.model.container.PageContainerItemRef

internal class PageContainerDetailsComposablePageContainerDetailsComposableClosure4x1x2x2(
    private val items: LazyPagingItems<PageContainerItemRef>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return items[p1]?.content?.contentType
    }
}
