/*
 * Pairs an optional item node with its cursor, typed as Any.
 */
package app.data.graphql

data class Edge(
  val node: ItemNode?,
  val cursor: Any
)
