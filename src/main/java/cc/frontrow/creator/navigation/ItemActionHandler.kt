package cc.frontrow.creator.navigation

import content.ContentItem

/**
 * Item action handler
 * Forwards an item and its action to onItemAction
 */
fun itemActionHandler(
    onItemAction: (ContentItem, String) -> Unit
): (ContentItem, String) -> Unit = { content, action ->
    onItemAction(content, action)
}
