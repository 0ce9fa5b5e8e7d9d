/*
 * Defines the EditShortInfo query, which loads one video of a channel with its text fields,
 * status, visibility, content tier and tags. serializeVariables sends both channelID and videoID
 * as string variables. VideoAdapter parses the response into VideoData3, and rootField takes its
 * selections from ChannelSubscriptionQuery.videoSelections. Equality and hashCode use both IDs.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.ChannelSubscriptionQuery
import app.graphql.adapter2.VideoAdapter
import app.graphql.types.QueryType

class EditShortInfoQuery(val channelID: String, val videoID: String) : Query<VideoData3> {
  override fun id(): String = "8e7f9cd682396cd38a1345c20e2ddb718e760ec17418cc569bc50123d86e2efd"

  override fun name(): String = "EditShortInfo"

  /**
   * The query text uses the ContentTier fragment for subscription and the Tag fragment for each
   * tag node.
   */
  override fun document(): String = "query EditShortInfo(\$channelID: ID!, \$videoID: ID!) { video(ChannelID: \$channelID, VideoID: \$videoID) { id title description status visibility url thumbnail subscription { __typename ...ContentTier } tags { edges { node { __typename ...Tag } } } } }  fragment ContentTier on ChannelSubscription { id title level }  fragment Tag on Tag { value }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
    .selections(selections = ChannelSubscriptionQuery.videoSelections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each name written here must match a variable declared in document(). Both are ID!, so both
    // must always be present.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
    writer.name("videoID")
    StringAdapter.toJson(writer, customScalarAdapters, videoID)
  }

  override fun adapter(): Adapter<VideoData3> = VideoAdapter.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as EditShortInfoQuery

    if (channelID != other.channelID) return false
    if (videoID != other.videoID) return false

    return true
  }

  override fun hashCode(): Int {
    // With the 31 multiplier, order matters. For example, IDs "a" (hash 97) and "b" (hash 98) give
    // 31*97+98=3105, while swapping them gives 3135.
    var result = channelID.hashCode()
    result = 31 * result + videoID.hashCode()
    return result
  }

  override fun toString(): String = "EditShortInfoQuery(channelID=$channelID, videoID=$videoID)"
}
