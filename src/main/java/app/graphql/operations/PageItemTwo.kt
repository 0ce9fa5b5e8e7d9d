/*
 * Holds one page item id, printed by toString as PageItem2(...).
 */
package app.graphql.operations

data class PageItemTwo(
  val id: String
) {
  override fun toString(): String = "PageItem2(id=$id)"
}
