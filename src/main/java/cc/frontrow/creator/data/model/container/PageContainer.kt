/*
 * Abstract base holding the id, type, visibility and position that its subclasses share.
 */
package cc.frontrow.creator.data.model.container

import cc.frontrow.creator.data.model.ContentVisibility

abstract class PageContainer(
    val id: String,
    val type: PageContainerType,
    val visibility: ContentVisibility,
    val position: Int
)
