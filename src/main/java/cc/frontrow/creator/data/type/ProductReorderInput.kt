/*
 * Holds one product's ID and the position it should move to when reordering.
 */
package cc.frontrow.creator.data.type

data class ProductReorderInput(
  val ProductID: String,
  val Position: Int,
)
