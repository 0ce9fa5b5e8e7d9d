/*
 * Holds the livestream summary returned as a query's root data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class LivestreamData2(
  val livestream: LivestreamSummary,
) : Query.Data {
  override fun toString(): String = "Data(livestream=$livestream)"
}
