/*
 * Top-level data of a query response carrying the search field.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class SearchResponseData(
  val search: Search
) : Query.Data {
  override fun toString(): String = "Data(search=$search)"
}
