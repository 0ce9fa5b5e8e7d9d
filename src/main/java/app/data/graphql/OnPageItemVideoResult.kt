/*
 * Wraps a single non-null VideoPageItemFragment under the name video.
 */
package app.data.graphql

data class OnPageItemVideoResult(
  val video: VideoPageItemFragment
)
