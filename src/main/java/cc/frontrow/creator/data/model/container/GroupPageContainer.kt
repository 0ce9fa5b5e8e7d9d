/*
 * Adds a title, an optional layout and a paginated list of item references to the shared container
 * fields, which are passed straight to PageContainer.
 */
package cc.frontrow.creator.data.model.container

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.PaginatedResult

class GroupPageContainer(
    id: String,
    type: PageContainerType,
    visibility: ContentVisibility,
    position: Int,
    val title: String,
    val layout: PageContainerLayout?,
    val items: PaginatedResult<PageContainerItemRef>
) : PageContainer(
    id = id,
    type = type,
    visibility = visibility,
    position = position
)
