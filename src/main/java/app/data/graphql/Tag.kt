/*
 * Holds a single required string value as Apollo fragment data.
 */
package app.data.graphql

data class Tag(
  val value : kotlin.String
) : com.apollographql.apollo3.api.Fragment.Data
