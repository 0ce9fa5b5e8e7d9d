/*
 * Holds a required livestream ID and an integer Position for a reorder request.
 */
package cc.frontrow.creator.data.type

data class LivestreamReorderInput(
  val LivestreamID: String,
  val Position: Int
)
