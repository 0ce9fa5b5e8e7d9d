/*
 * Bundles one channel's page position updates into a single reorder request.
 */
package cc.frontrow.creator.data.type

data class ReorderPagesInput(
  val ChannelID: String,
  val Updates: List<PageReorderInput>,
)
