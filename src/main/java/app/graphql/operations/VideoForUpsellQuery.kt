/*
 * Fetches one video of a channel through the UpsellVideo fragment, which selects the title and the
 * id and level of the video's subscription. Both IDs are required variables and are always
 * written. adapter() decodes the reply into VideoData2 through VideoRefAdapter, and equality and
 * hashing use both IDs.
 */
package app.graphql.operations

import app.graphql.adapter2.VideoRefAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.VideoSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter

class VideoForUpsellQuery(
  val channelID: String,
  val videoID: String,
) : Query<VideoData2> {
  override fun document(): String =
      "query VideoForUpsell(${'$'}channelID: ID!, ${'$'}videoID: ID!) { video(ChannelID: ${'$'}channelID, VideoID: ${'$'}videoID) { __typename ...UpsellVideo } }  fragment UpsellVideo on Video { title subscription { id level } }"

  override fun name(): String = "VideoForUpsell"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
    writer.name("videoID")
    StringAdapter.toJson(writer, customScalarAdapters, videoID)
  }

  override fun adapter(): Adapter<VideoData2> = VideoRefAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryType.type
  ).selections(VideoSelections.videoField).build()

  override fun equals(other: Any?) = this === other ||
      (other is VideoForUpsellQuery &&
      channelID == other.channelID &&
      videoID == other.videoID)

  /**
   * Combines as 31 * hash(channelID) + hash(videoID). For example, hashes 1 and 2 give 33, while
   * swapping the two IDs gives 31 * 2 + 1 = 64, so the result depends on which ID is which.
   */
  override fun hashCode(): Int {
    var result = channelID.hashCode()
    result = 31 * result + videoID.hashCode()
    return result
  }

  override fun toString() = "VideoForUpsellQuery(channelID=$channelID, videoID=$videoID)"

  override fun id(): String = "f379143128ed2774d958f6968985b62807c5ced21b2477d9846a6fce1ac77464"

}
