/*
 * Immutable review record holding id, text, integer rating, title and author.
 */
package app.review

data class Review(val id: String, val review: String, val rating: Int, val title: String, val author: String)
