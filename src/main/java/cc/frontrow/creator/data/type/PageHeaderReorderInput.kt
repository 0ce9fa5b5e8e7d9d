/*
 * Holds a required page header ID and an integer Position for reordering.
 */
package cc.frontrow.creator.data.type

data class PageHeaderReorderInput(
  val PageHeaderID: String,
  val Position: Int
)
