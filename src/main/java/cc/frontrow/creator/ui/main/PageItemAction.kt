package cc.frontrow.creator.ui.main

import content.ContentItem

/**
 * Forwards a page item and the id of its container to [block].
 */
class PageItemAction(val block: (ContentItem, String?) -> Unit) :
    (ContentItem, String) -> Unit {
    /**
     * Widens the non-null container id to the nullable parameter of block.
     */
    override fun invoke(pageItem: ContentItem, containerId: String) = block(pageItem, containerId)
}
