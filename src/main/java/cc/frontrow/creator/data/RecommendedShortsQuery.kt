/*
 * Apollo query for the shorts feed: it sends channel, video, range and an optional container id,
 * and reads back one video and the list to its right, each holding the BasicVideo fragment next to
 * its __typename. containerID defaults to Optional.Absent rather than to a null value.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.RecommendedShortsQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.RecommendedShortsQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicVideo
import cc.frontrow.creator.data.selections.RecommendedShortsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Apollo query for the shorts feed: the short videoID itself and the vertical videos recommended
 * after it, within the container containerID when one is given.
 */
data class RecommendedShortsQuery(
  val channelID: String,
  val videoID: String,
  val range: Int,
  val containerID: Optional<String?> = Optional.Absent,
) : Query<RecommendedShortsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    RecommendedShortsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RecommendedShortsQuery_ResponseAdapter.Data.obj()

  /**
   * Qualified in full because Query alone would mean Apollo's interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Query.type).selections(RecommendedShortsQuerySelections.__root).build()

  /**
   * Both fields are non-null; recommendedVideos holds the feed that follows the requested short.
   */
  data class Data(
    val video: Video,
    val recommendedVideos: RecommendedVideos
  ) : Query.Data

  data class Video(
    val __typename: String,
    val basicVideo: BasicVideo
  )

  /**
   * right is a non-null list of non-null entries.
   */
  data class RecommendedVideos(
    val right: List<Right>
  )

  data class Right(
    val __typename: String,
    val basicVideo: BasicVideo
  )

  companion object {
    const val OPERATION_ID: String =
        "7617e8060ebd117aed503da5b856f606eb4fb6b7c51f296d62bdd7a6318cadb2"

    /**
     * Concatenated from pieces, with \$ escaping the dollar sign; Range and a fixed Layout:
     * VERTICAL go to recommendedVideos, and the BasicVideo fragment definition is appended because
     * both selections spread it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RecommendedShorts(\$channelID: ID!, \$videoID: ID!, \$range: Int!, \$containerID: ID) { " +
        "video(ChannelID: \$channelID, VideoID: \$videoID) { __typename ...BasicVideo } " +
        "recommendedVideos(ChannelID: \$channelID, VideoID: \$videoID, ContainerID: \$containerID, Range: \$range, Layout: VERTICAL) { " +
        "right { __typename ...BasicVideo } } }  " +
        "fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }"

    const val OPERATION_NAME: String = "RecommendedShorts"
  }
}
