/*
 * Maps a container item reference to its id, returned with the loose type Any?.
 */
package cc.frontrow.creator.ui.container

import cc.frontrow.creator.data.model.container.PageContainerItemRef

internal object PageContainerDetailsComposablePageContainerDetailsComposableClosure4x1x2x1 : (PageContainerItemRef) -> Any? {
    override fun invoke(p1: PageContainerItemRef) = p1.id
}
