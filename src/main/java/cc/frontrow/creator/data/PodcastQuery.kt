/*
 * Describes a GraphQL query for one podcast, chosen by channel and podcast id, and the typed
 * result it is parsed into. serializeVariables writes both required ids through the variables
 * adapter. adapter() and rootField() read and describe the reply as Data holding a Podcast, whose
 * fields come from the BasicPodcast fragment.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.PodcastQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.PodcastQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPodcast
import cc.frontrow.creator.data.selections.PodcastQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both ids are plain Strings with no Optional wrapper, because the document declares both as
 * `ID!`.
 */
data class PodcastQuery(
  val channelID: String,
  val podcastID: String
) : Query<PodcastQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    PodcastQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PodcastQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  ).selections(PodcastQuerySelections.__root).build()

  /**
   * podcast is non-null, so the response adapter expects the field to be present in every reply it
   * parses.
   */
  data class Data(
    val podcast: Podcast
  ) : Query.Data

  data class Podcast(
    val __typename: String,
    val basicPodcast: BasicPodcast
  )

  companion object {
    const val OPERATION_ID: String =
        "75117b13c6ab9fc82d2ae96181582785235b5c7a4511047f19aab15aa45efe13"

    /**
     * The response adapter and selections read exactly the fields listed in the fragment, so a
     * change to this string needs matching changes there.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Podcast(\$channelID: ID!, \$podcastID: ID!) { podcast(ChannelID: \$channelID, PodcastID: \$podcastID) { __typename ...BasicPodcast } }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }"

    const val OPERATION_NAME: String = "Podcast"
  }
}
