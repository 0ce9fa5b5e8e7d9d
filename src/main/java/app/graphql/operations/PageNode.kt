/*
 * Holds one node whose pageItem, a PageItemRef, may be null.
 */
package app.graphql.operations

data class PageNode(
  val pageItem: PageItemRef?,
)
