/*
 * Holds a video as EditShortInfo selects it. id, status, visibility and tags are always present,
 * while the other fields may be null.
 */
package app.graphql.operations

import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility

data class Video3(
  val id: String,
  val title: String?,
  val description: String?,
  val status: VideoStatus,
  val visibility: VideoVisibility,
  val url: String?,
  val thumbnail: String?,
  val subscription: SubscriptionContentTier?,
  val tags: ActivityEdgeList,
)
