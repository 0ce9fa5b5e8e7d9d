/*
 * Wraps a single non-null VideoPageItemNode under the name video.
 */
package app.data.graphql

data class OnItemVideo(
  val video: VideoPageItemNode
)
