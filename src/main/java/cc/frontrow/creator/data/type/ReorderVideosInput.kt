/*
 * Bundles one channel's video position updates into a single reorder request.
 */
package cc.frontrow.creator.data.type

data class ReorderVideosInput(
  val ChannelID: String,
  val Updates: List<VideoReorderInput>,
)
