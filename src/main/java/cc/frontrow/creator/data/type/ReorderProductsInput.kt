/*
 * Bundles one channel's product position updates, each a ProductReorderInput, into one reorder
 * request.
 */
package cc.frontrow.creator.data.type

data class ReorderProductsInput(
  val ChannelID: String,
  val Updates: List<ProductReorderInput>,
)
