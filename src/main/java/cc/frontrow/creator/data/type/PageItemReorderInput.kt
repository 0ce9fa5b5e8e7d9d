/*
 * Carries a page item's ID and its target Position for reordering.
 */
package cc.frontrow.creator.data.type

public data class PageItemReorderInput(
  public val PageItemID: String,
  public val Position: Int,
)
