package mapper

import cc.frontrow.creator.data.model.page.Page
import home.SelectedPage

/**
 * The home screen's selection of a channel page; a page from the list has no vanity URL.
 */
fun Page.toAppPage(): SelectedPage = SelectedPage(id, type, title, null)
