/*
 * Sealed base for page containers; subclasses override id, type and visibility, because the
 * constructor parameters are not kept as properties.
 */
package page.container

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.container.PageContainerType

sealed class PageContainer(id: String, type: PageContainerType, visibility: ContentVisibility) {
    abstract val id: String
    abstract val type: PageContainerType
    abstract val visibility: ContentVisibility
}
