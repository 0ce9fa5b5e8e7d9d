package cc.frontrow.creator.ui

import cc.frontrow.creator.data.model.page.PageItemType

// Default page item click handler that ignores the click
internal object MainComposableMainComposableClosure : (String, PageItemType) -> Unit {
    /**
     * Ignores every click, so it is a no-op default when the caller passes no handler.
     */
    override fun invoke(pageName: String, itemType: PageItemType) {
    }
}
