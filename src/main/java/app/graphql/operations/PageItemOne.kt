/*
 * Holds one page item id; toString prints it as PageItem1(...).
 */
package app.graphql.operations

data class PageItemOne(
  val id: String
) {
  override fun toString(): String = "PageItem1(id=$id)"
}
