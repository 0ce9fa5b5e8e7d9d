/*
 * Holds exactly one item reference instead of a paginated list, and passes id, type, visibility
 * and position to PageContainer.
 */
package cc.frontrow.creator.data.model.container

import cc.frontrow.creator.data.model.ContentVisibility

class SingletonPageContainer(
    id: String,
    type: PageContainerType,
    visibility: ContentVisibility,
    position: Int,
    val item: PageContainerItemRef
) : PageContainer(
    id = id,
    type = type,
    visibility = visibility,
    position = position
)
