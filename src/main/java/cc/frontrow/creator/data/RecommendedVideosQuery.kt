/*
 * Describes one GraphQL query for the videos recommended alongside a given video in a channel,
 * returned as a right list and a left list. An instance carries channelID, videoID and range.
 * Apollo serializes these through serializeVariables and names the operation through id(),
 * document() and name(). It then decodes the reply with adapter() into Data, whose nested classes
 * mirror the selection set that rootField() attaches to the root Query type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.RecommendedVideosQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.RecommendedVideosQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicVideo
import cc.frontrow.creator.data.selections.RecommendedVideosQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class RecommendedVideosQuery(
  val channelID: String,
  val videoID: String,
  val range: Int
) : Query<RecommendedVideosQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes this instance so the variables adapter can write channelID, videoID and range into
    // the request's variables object.
    RecommendedVideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter handle a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = RecommendedVideosQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Query.type).selections(RecommendedVideosQuerySelections.__root).build()

  data class Data(
    val recommendedVideos: RecommendedVideos
  ) : Query.Data

  data class RecommendedVideos(
    val right: List<Right>,
    val left: List<Left>
  )

  /**
   * Right and Left have identical fields. Each pairs __typename with the BasicVideo fragment,
   * whose fields are those listed in the fragment part of OPERATION_DOCUMENT.
   */
  data class Right(
    val __typename: String,
    val basicVideo: BasicVideo
  )

  data class Left(
    val __typename: String,
    val basicVideo: BasicVideo
  )

  companion object {
    /**
     * id() returns this as the operation's identifier.
     */
    const val OPERATION_ID: String =
        "4392a751f850c4da4e86fe4b1f22aaf1a86b8cce3bfa78bcf9f1a237547fc7d2"

    /**
     * Escaped $ signs stay literal GraphQL variables. The server arguments ChannelID, VideoID and
     * Range receive them, and the reply lists run through the BasicVideo fragment, including
     * trickplayURL and playbackPosition.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RecommendedVideos(\$channelID: ID!, \$videoID: ID!, \$range: Int!) { " +
        "recommendedVideos(ChannelID: \$channelID, VideoID: \$videoID, Range: \$range) { " +
        "right { __typename ...BasicVideo } " +
        "left { __typename ...BasicVideo } } }  " +
        "fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }"

    const val OPERATION_NAME: String = "RecommendedVideos"
  }
}
