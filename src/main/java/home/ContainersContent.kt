package home

import cc.frontrow.creator.data.model.header.Header

/**
 * Page content with the page's headers (null when none were loaded), printed as PageContainers.
 */
data class ContainersContent(
    override val page: SelectedPage,
    val headers: List<Header>?
) : ExtensionState(page) {
    override fun toString(): String = "PageContainers(page=$page, headers=$headers)"
}
