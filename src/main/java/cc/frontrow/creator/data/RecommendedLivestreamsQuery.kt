/*
 * Defines a GraphQL query that fetches recommended livestreams for a given channel, livestream and
 * range. The three constructor values become the query variables, written out by the variables
 * adapter. The response adapter parses the reply into Data, whose recommendedLivestreams holds a
 * right list and a left list, each entry wrapping the BasicLivestream fragment fields. rootField
 * describes the selection tree that starts at the Query type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.RecommendedLivestreamsQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.RecommendedLivestreamsQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicLivestream
import cc.frontrow.creator.data.selections.RecommendedLivestreamsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RecommendedLivestreamsQuery(
  val channelID: String,
  val livestreamID: String,
  val range: Int,
) : Query<RecommendedLivestreamsQuery.Data> {
  /**
   * Every instance returns the same constant, whatever its variable values.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The three values map to the document's non-null variables ($channelID: ID!, $livestreamID:
    // ID!, $range: Int!), which is why none of the Kotlin properties is nullable.
    RecommendedLivestreamsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() adapts the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = RecommendedLivestreamsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  ).selections(RecommendedLivestreamsQuerySelections.__root).build()

  data class Data(
    val recommendedLivestreams: RecommendedLivestreams,
  ) : Query.Data

  data class RecommendedLivestreams(
    val right: List<Right>,
    val left: List<Left>,
  )

  /**
   * Right and Left have the same shape: __typename is requested next to the BasicLivestream
   * fragment spread in both lists.
   */
  data class Right(
    val __typename: String,
    val basicLivestream: BasicLivestream,
  )

  data class Left(
    val __typename: String,
    val basicLivestream: BasicLivestream,
  )

  companion object {
    const val OPERATION_ID: String =
        "785d66fa1c15a41ff9faeea7b51e6131abea56dd7722130c7bf641d2a0a1049c"

    val OPERATION_DOCUMENT: String
      get() = "query RecommendedLivestreams(${'$'}channelID: ID!, ${'$'}livestreamID: ID!, ${'$'}range: Int!) { recommendedLivestreams(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID, Range: ${'$'}range) { right { __typename ...BasicLivestream } left { __typename ...BasicLivestream } } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }"

    const val OPERATION_NAME: String = "RecommendedLivestreams"
  }
}
