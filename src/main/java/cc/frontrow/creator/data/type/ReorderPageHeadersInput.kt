/*
 * Bundles position updates for the headers of one page in a channel into one request.
 */
package cc.frontrow.creator.data.type

data class ReorderPageHeadersInput(
  val ChannelID: String,
  val PageID: String,
  val Updates: List<PageHeaderReorderInput>,
)
