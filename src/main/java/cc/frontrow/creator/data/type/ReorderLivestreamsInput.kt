/*
 * Bundles one channel's livestream position updates into a single reorder request.
 */
package cc.frontrow.creator.data.type

data class ReorderLivestreamsInput(
  val ChannelID: String,
  val Updates: List<LivestreamReorderInput>,
)
