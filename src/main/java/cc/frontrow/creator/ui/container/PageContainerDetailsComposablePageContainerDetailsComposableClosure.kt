/*
 * A callback that takes a page item content value, ignores it and does nothing.
 */
package cc.frontrow.creator.ui.container

import cc.frontrow.creator.data.model.page.PageItemContent

internal object PageContainerDetailsComposablePageContainerDetailsComposableClosure : (PageItemContent) -> Unit {
    override fun invoke(p1: PageItemContent) {
    }
}
