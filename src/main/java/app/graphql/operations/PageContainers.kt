/*
 * Pairs the response type name with its page container connection.
 */
package app.graphql.operations

import app.data.graphql.BasicPageContainerUnionConnection

data class PageContainers(
  val `__typename`: String,
  val basicPageContainerUnionConnection: BasicPageContainerUnionConnection,
)
