/*
 * One connection edge: a pagination cursor of any type and an optional page item node.
 */
package app.graphql.operations

data class Edge(
    val cursor: Any,
  val node: PageItems?,
)
