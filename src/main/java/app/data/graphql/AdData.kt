/*
 * Pairs an optional VMAP address with a mutable list of Ad entries.
 */
package app.data.graphql

data class AdData(
  val vmapURL: String?,
  val ads: ArrayList<Ad>
)
