/*
 * Wraps a single non-null Playable value as its only field.
 */
package app.data.graphql

data class OnItemPlayable(
  val playable: Playable
)
