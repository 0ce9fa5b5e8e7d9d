/*
 * Holds the id selected from the updateVideo mutation result.
 */
package app.graphql.operations

data class UpdateVideo(
  val id: String,
)
