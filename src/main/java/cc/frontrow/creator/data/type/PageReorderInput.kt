/*
 * Carries a page's ID and its target Position for reordering.
 */
package cc.frontrow.creator.data.type

public data class PageReorderInput(
  public val PageID: String,
  public val Position: Int,
)
