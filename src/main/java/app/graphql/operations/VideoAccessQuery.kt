/*
 * Builds the VideoAccess query, which reads a video's hasAccess and hasChatAccess flags plus its
 * subscriptionID and chatSubscriptionID for a given channelID and videoID. The fields are selected
 * inline with no fragment. VideoFieldAdapter parses them into VideoResponseData, whose video field
 * holds a VideoAccessFields.
 */
package app.graphql.operations

import app.graphql.VideoAccessSelections
import app.graphql.adapter2.VideoFieldAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

data class VideoAccessQuery(
  val channelID: String,
  val videoID: String
) : Query<VideoResponseData> {
  override fun adapter(): Adapter<VideoResponseData> = VideoFieldAdapter.obj(false)

  override fun document(): String = 
    "query VideoAccess(\$channelID: ID!, \$videoID: ID!) { video(ChannelID: \$channelID, VideoID: \$videoID) { hasChatAccess hasAccess chatSubscriptionID subscriptionID } }"

  /**
   * Fixed operation id. Apollo can send it in place of the query text for persisted queries, so it
   * must change whenever document() changes.
   */
  override fun id(): String = "79fda99cd1cc1f5a67dceb9dd42658031b53066ffd298e6fe5fb766d1339e830"

  override fun name(): String = "VideoAccess"

  override fun rootField(): CompiledField {
    val selections = VideoAccessSelections.videoField
    return CompiledField.Builder("data", QueryType.type).selections(selections).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, this.channelID)
    writer.name("videoID")
    StringAdapter.toJson(writer, customScalarAdapters, this.videoID)
  }
}
