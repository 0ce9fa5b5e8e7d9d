/*
 * Describes a GraphQL query that loads one livestream with its tags, plus the subscriptions of a
 * channel, using a channel ID and a livestream ID. Apollo reads the operation text, name and ID
 * from this object. It writes the two IDs through the variables adapter and parses the response
 * through the response adapter into the nested Data classes. Each node keeps its __typename beside
 * the fragment model that was read from the same JSON object.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.EditLivestreamPageQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.EditLivestreamPageQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicLivestream
import cc.frontrow.creator.data.fragment.BasicSubscription
import cc.frontrow.creator.data.fragment.BasicTag
import cc.frontrow.creator.data.selections.EditLivestreamPageQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * channelID is used twice: it narrows the livestream lookup and it selects the subscription list,
 * and both IDs are declared as non-null ID variables.
 */
data class EditLivestreamPageQuery(
  val channelID: String,
  val livestreamID: String,
) : Query<EditLivestreamPageQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance, which holds both IDs, to the variables adapter to write them as JSON.
    EditLivestreamPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = EditLivestreamPageQuery_ResponseAdapter.Data.obj()

  /**
   * Types the root as the schema Query type and attaches the selection tree that Apollo uses to
   * walk the response for the cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  )
  .selections(EditLivestreamPageQuerySelections.__root)
  .build()

  data class Data(
    val livestream: Livestream,
    val channelSubscriptions: ChannelSubscriptions,
  ) : Query.Data

  data class Livestream(
    val __typename: String,
    val tags: Tags,
    val basicLivestream: BasicLivestream,
  )

  /**
   * The edges list, each edge and each node may all be null, so a reader has to skip missing
   * entries.
   */
  data class Tags(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val basicTag: BasicTag,
  )

  data class ChannelSubscriptions(
    val edges: List<Edge1?>?,
  )

  /**
   * Mirrors Edge and Node for subscriptions, and the numeric suffix keeps the nested class names
   * distinct.
   */
  data class Edge1(
    val node: Node1?,
  )

  data class Node1(
    val __typename: String,
    val basicSubscription: BasicSubscription,
  )

  companion object {
    const val OPERATION_ID: String =
        "589c1d15a85a410e1628fbedbdaa766eb3b005a470aec0b4718439bbbf95b105"

    const val OPERATION_NAME: String = "EditLivestreamPage"

    /**
     * The getter builds the string on each access, and ${'$'} emits a literal dollar sign for the
     * variable names. BasicVideo is included because BasicSubscription spreads it under video.
     */
    val OPERATION_DOCUMENT: String
      get() = "query EditLivestreamPage(${'$'}channelID: ID!, ${'$'}livestreamID: ID!) { livestream(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID) { __typename ...BasicLivestream tags { edges { node { __typename ...BasicTag } } } } channelSubscriptions(ChannelID: ${'$'}channelID) { edges { node { __typename ...BasicSubscription } } } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicTag on Tag { id value }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicSubscription on ChannelSubscription { id title description video { __typename ...BasicVideo } level price primaryActionTitle color visibility }"
  }
}
