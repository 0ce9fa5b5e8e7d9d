package app.data.graphql

/**
 * The result union of a page item: its __typename and the one inline fragment that matched it
 * (livestream, video or product); the other two stay null.
 */
data class PageItemResult(
    val typename: String,
    val livestreamResult: OnPageItemLivestreamResult?,
    val videoResult: OnPageItemVideoResult?,
    val productResult: OnPageItemProductResult?,
)
