/*
 * Home event for a page container click, carrying its id, title and reels flag.
 */
package home

data class PageContainerClick(
    val id: String,
    val title: String,
    val hasReels: Boolean
) : HomeEvent() {
    override fun toString(): String = "OnPageContainerClick(id=$id, title=$title, hasReels=$hasReels)"
}
