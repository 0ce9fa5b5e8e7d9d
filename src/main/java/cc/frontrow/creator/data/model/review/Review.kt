/*
 * Immutable value holding one review's id, text, rating, title and author.
 */
package cc.frontrow.creator.data.model.review

data class Review(
    val id: String,
    val review: String,
    val rating: Int,
    val title: String,
    val author: String
)
