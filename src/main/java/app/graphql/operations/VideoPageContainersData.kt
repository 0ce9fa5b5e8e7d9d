/*
 * Root data of a query whose response holds videoPageContainers; toString labels it Data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class VideoPageContainersData(
  val videoPageContainers: VideoPageContainers,
) : Query.Data {
  override fun toString() = "Data(videoPageContainers=$videoPageContainers)"
}
