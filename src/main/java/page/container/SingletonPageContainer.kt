/*
 * Page container holding exactly one positioned item reference, sharing id, type and visibility
 * with the sealed base the same way the group form does.
 */
package page.container

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.container.PageContainerType

data class SingletonPageContainer(
    override val id: String,
    override val type: PageContainerType,
    override val visibility: ContentVisibility,
    val position: Int,
    val item: PageContainerItemRef,
) : PageContainer(id, type, visibility)
