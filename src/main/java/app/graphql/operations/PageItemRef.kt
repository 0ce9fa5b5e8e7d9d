/*
 * Holds one page item id, printed as PageItem(...) by toString.
 */
package app.graphql.operations

data class PageItemRef(
  val id: String
) {
  override fun toString(): String = "PageItem(id=$id)"
}
