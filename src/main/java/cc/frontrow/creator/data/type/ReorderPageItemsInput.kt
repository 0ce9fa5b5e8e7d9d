/*
 * Bundles one channel's page item position updates into a single reorder request.
 */
package cc.frontrow.creator.data.type

data class ReorderPageItemsInput(
  val ChannelID: String,
  val Updates: List<PageItemReorderInput>,
)
