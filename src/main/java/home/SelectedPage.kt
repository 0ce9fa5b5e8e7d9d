/*
 * Identifies the selected page by id, type and title, with an optional vanity URL.
 */
package home

import cc.frontrow.creator.data.model.page.PageType

data class SelectedPage(
    val pageId: String,
    val pageType: PageType,
    val pageTitle: String,
    val vanityUrl: String?
)
