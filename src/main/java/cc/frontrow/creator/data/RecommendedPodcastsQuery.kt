/*
 * Describes one GraphQL query for the podcasts recommended alongside a given podcast in a channel,
 * with the reply split into a right list and a left list. An instance holds the three query
 * variables. Apollo writes these through serializeVariables and identifies the operation with
 * id(), document() and name(). It then parses the JSON reply through adapter() into Data.
 * rootField() pairs the root Query type with the selection set so the parsed shape matches the
 * nested Data, RecommendedPodcasts, Right and Left classes.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.RecommendedPodcastsQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.RecommendedPodcastsQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPodcast
import cc.frontrow.creator.data.selections.RecommendedPodcastsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class RecommendedPodcastsQuery(
  val channelID: String,
  val podcastID: String,
  val range: Int
) : Query<RecommendedPodcastsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The variables adapter reads channelID, podcastID and range from this instance and writes
    // them as the JSON variables object.
    RecommendedPodcastsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = RecommendedPodcastsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Query.type).selections(RecommendedPodcastsQuerySelections.__root).build()

  data class Data(
    val recommendedPodcasts: RecommendedPodcasts
  ) : Query.Data

  data class RecommendedPodcasts(
    val right: List<Right>,
    val left: List<Left>
  )

  /**
   * Right and Left carry the same fields. Each entry keeps its __typename plus the BasicPodcast
   * fragment, whose fields follow the fragment text in OPERATION_DOCUMENT.
   */
  data class Right(
    val __typename: String,
    val basicPodcast: BasicPodcast
  )

  data class Left(
    val __typename: String,
    val basicPodcast: BasicPodcast
  )

  companion object {
    /**
     * Returned by id() as this operation's identifier.
     */
    const val OPERATION_ID: String =
        "87b317742921ec79c4a004e04d2e4fb7709a8d5f0ed8d6314bf8e28ef59abbd6"

    /**
     * The $ signs are escaped so Kotlin keeps them as GraphQL variable markers rather than string
     * templates. The server-side arguments ChannelID, PodcastID and Range take the lower-case
     * variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RecommendedPodcasts(\$channelID: ID!, \$podcastID: ID!, \$range: Int!) { " +
        "recommendedPodcasts(ChannelID: \$channelID, PodcastID: \$podcastID, Range: \$range) { " +
        "right { __typename ...BasicPodcast } " +
        "left { __typename ...BasicPodcast } } }  " +
        "fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }"

    const val OPERATION_NAME: String = "RecommendedPodcasts"
  }
}
