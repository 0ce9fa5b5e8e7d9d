/*
 * Pairs a GraphQL __typename string with a BasicPageContainerUnionConnection for livestream page
 * containers.
 */
package app.graphql.operations

import app.data.graphql.BasicPageContainerUnionConnection

data class LivestreamPageContainers(
  val __typename: String,
  val basicPageContainerUnionConnection: BasicPageContainerUnionConnection,
)
