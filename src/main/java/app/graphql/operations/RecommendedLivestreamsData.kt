/*
 * Root data for the recommended-livestreams query, printed as Data(...) by toString.
 */
package app.graphql.operations

data class RecommendedLivestreamsData(
  val recommendedLivestreams: RecommendedLivestreams
) : com.apollographql.apollo3.api.Query.Data {
  override fun toString(): String = "Data(recommendedLivestreams=$recommendedLivestreams)"
}
