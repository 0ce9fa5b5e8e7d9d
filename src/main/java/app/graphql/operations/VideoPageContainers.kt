/*
 * Pairs __typename with the BasicPageContainerUnionConnection fragment data.
 */
package app.graphql.operations

import app.data.graphql.BasicPageContainerUnionConnection

data class VideoPageContainers(
  val __typename: String,
  val basicPageContainerUnionConnection: BasicPageContainerUnionConnection,
)
