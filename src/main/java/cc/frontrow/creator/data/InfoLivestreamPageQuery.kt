/*
 * Defines an Apollo GraphQL query that fetches one livestream by its channel and livestream IDs,
 * along with the BasicLivestream and BasicStreamInfo fragments. The query object provides the
 * operation id, name and document text. Its two variables are written to JSON by the variables
 * adapter. The response is parsed into Data by the response adapter, which follows the selections
 * set out in rootField.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.InfoLivestreamPageQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.InfoLivestreamPageQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicLivestream
import cc.frontrow.creator.data.fragment.BasicStreamInfo
import cc.frontrow.creator.data.selections.InfoLivestreamPageQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both IDs are required, matching the non-null ID! variables declared in the document text.
 */
data class InfoLivestreamPageQuery(val channelID: String, val livestreamID: String) : Query<InfoLivestreamPageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = InfoLivestreamPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the response adapter so it reads the top-level data object of the response.
   */
  override fun adapter(): Adapter<Data> = InfoLivestreamPageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = cc.frontrow.creator.data.type.Query.type).selections(InfoLivestreamPageQuerySelections.__root).build()

  /**
   * livestream is non-null here, so a response without it cannot be parsed into Data.
   */
  data class Data(val livestream: InfoLivestreamPageQuery.Livestream) : Query.Data

  /**
   * Both fragments are read from the same livestream object, and each holds its own subset of
   * fields next to __typename.
   */
  data class Livestream(
    val __typename: String,
    val basicLivestream: BasicLivestream,
    val basicStreamInfo: BasicStreamInfo,
  )

  companion object {
    /**
     * This constant is returned by id() alongside the document text from document().
     */
    const val OPERATION_ID: String =
        "d73f51f5cb51d936fdd062d6c1523ab782b36a07a856b794f0bd229f3a4c82fa"

    /**
     * Each ${'$'} produces a literal dollar sign for a GraphQL variable, and both fragment
     * definitions are appended after the query body.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InfoLivestreamPage(${'$'}channelID: ID!, ${'$'}livestreamID: ID!) { livestream(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID) { __typename ...BasicLivestream ...BasicStreamInfo } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicStreamInfo on Livestream { streamInfo { stream streamStatus rtmpKey rtmpURL autoStop autoStart timeout } }"

    const val OPERATION_NAME: String = "InfoLivestreamPage"
  }
}
