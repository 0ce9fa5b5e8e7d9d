/*
 * Holds a review's id, text, integer rating, title and author, all required, as Apollo fragment
 * data.
 */
package app.data.graphql

data class BasicReview(
  val id : kotlin.String,
  val review : kotlin.String,
  val rating : kotlin.Int,
  val title : kotlin.String,
  val author : kotlin.String
) : com.apollographql.apollo3.api.Fragment.Data
