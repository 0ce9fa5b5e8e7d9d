package app.graphql.operations

/**
 * The node of an activity edge: the page item the activity is about, null when it is gone.
 */
data class PageItems(
    val pageItem: PageItem?,
)
