/*
 * Holds one node whose pageItem may be null, so callers must handle it being absent.
 */
package app.graphql.operations

data class FirstPageNode(
  val pageItem: PageItemOne?,
)
