/*
 * Holds the right and left item lists; equality compares their contents element by element.
 */
package app.graphql.operations

data class RecommendedLivestreams(
  val right: ArrayList<Right>,
  val left: ArrayList<LeftPageItem>
)
