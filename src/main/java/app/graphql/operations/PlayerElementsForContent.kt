/*
 * Plain value holder in which inAppMessage is the only field that may be null.
 */
package app.graphql.operations

data class PlayerElementsForContent(
  val id: String,
  val playbackPosition: Int,
  val showOnce: Boolean,
  val inAppMessage: InAppMessage2?,
)
