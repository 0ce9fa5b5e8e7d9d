/*
 * Describes the VideoDynamicInfo GraphQL query, which fetches a video's comments, likeCount and
 * likedByMe fields by channel and video ID. Apollo uses rootField and adapter to read the response
 * into VideoDynamicInfoData, serializeVariables to write both IDs, and id, document and name to
 * identify the operation. The query takes no optional variables, so equality and serialization
 * depend only on the two IDs.
 */
package app.graphql.operations

import app.graphql.VideoDynamicSelections
import app.graphql.adapter2.VideoDynamicInfoAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class VideoDynamicInfoQuery(
  val channelID: String,
  val videoID: String
) : Query<VideoDynamicInfoData>{

  override fun rootField(): CompiledField{
    return CompiledField.Builder(
      name = "data",
      type = QueryType.type
    )
      .selections(selections = VideoDynamicSelections.videoDynamicInfoQuery)
      .build()
  }

  override fun adapter(): Adapter<VideoDynamicInfoData> {
    return VideoDynamicInfoAdapter.obj(false)
  }

  /**
   * Both IDs are non-null and required as ID!, so each is always written as a string, with
   * channelID first as the document declares them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    channelID.let {
      writer.name("channelID")
      StringAdapter.toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
    videoID.let {
      writer.name("videoID")
      StringAdapter.toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
  }

  override fun id(): String {
    return "9d7e66761e98dc6174db8d8f5af570c7ffbb090ff344878e67962ec5acf26211"
  }

  override fun document(): String {
    return "query VideoDynamicInfo(\$channelID: ID!, \$videoID: ID!) { video(ChannelID: \$channelID, VideoID: \$videoID) { comments likeCount likedByMe } }"
  }

  override fun name(): String {
    return "VideoDynamicInfo"
  }

  /**
   * Two queries are equal only when channelID and videoID both match. The same two IDs in swapped
   * roles do not match.
   */
  override fun equals(other: Any?): Boolean {
    if(this===other) return true
    if(other?.javaClass !== this.javaClass) return false
    other as VideoDynamicInfoQuery
    return channelID == other.channelID && videoID == other.videoID
  }

}
