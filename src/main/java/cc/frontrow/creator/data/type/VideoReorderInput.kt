/*
 * Pairs a video identifier string with an integer position value.
 */
package cc.frontrow.creator.data.type

data class VideoReorderInput(
  val VideoID: String,
  val Position: Int
)
