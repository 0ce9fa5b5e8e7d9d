/*
 * Review text, title and author passed to the modal's review section.
 */
package cc.frontrow.creator.components.composable.bottomsheet

data class ReviewViewItem(
    val review: String,
    val title: String,
    val author: String,
)
