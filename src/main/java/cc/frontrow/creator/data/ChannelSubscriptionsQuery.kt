/*
 * Defines a GraphQL query that lists the subscriptions of one channel, using the same Apollo Query
 * wiring as the single-subscription query. The only variable is channelID. The reply is parsed
 * into Data, which holds a connection-style shape: channelSubscriptions, then edges, then node.
 * Each node carries the BasicSubscription fragment fields along with its __typename.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ChannelSubscriptionsQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.ChannelSubscriptionsQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicSubscription
import cc.frontrow.creator.data.selections.ChannelSubscriptionsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only channelID is needed here, and it is non-null to match the document's ID! variable.
 */
data class ChannelSubscriptionsQuery(
  val channelID: String,
) : Query<ChannelSubscriptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter writes channelID from this instance as the single variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChannelSubscriptionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChannelSubscriptionsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled tree from the generated selections under a root field named data, typed as
   * the schema's Query type, so it must stay in step with the document text.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Query.type
    )
    .selections(ChannelSubscriptionsQuerySelections.__root)
    .build()

  data class Data(
    val channelSubscriptions: ChannelSubscriptions,
  ) : Query.Data

  /**
   * The edges list is nullable, so a caller must tell a null list apart from an empty one before
   * iterating.
   */
  data class ChannelSubscriptions(
    val edges: List<Edge>?,
  )

  /**
   * node is nullable as well, so a list such as [Edge(null)] holds one entry that has no
   * subscription.
   */
  data class Edge(
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val basicSubscription: BasicSubscription,
  )

  companion object {
    const val OPERATION_ID: String =
        "65f77f41955df3d8851ce0318b2f3a09f441d50436cec36a59f7825f60ff99c0"

    const val OPERATION_NAME: String = "ChannelSubscriptions"

    /**
     * The document text is identical to the single query's apart from the operation header, and it
     * repeats both fragments so that BasicSubscription can spread BasicVideo.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ChannelSubscriptions(${'$'}channelID: ID!) { channelSubscriptions(ChannelID: ${'$'}channelID) { edges { node { __typename ...BasicSubscription } } } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicSubscription on ChannelSubscription { id title description video { __typename ...BasicVideo } level price primaryActionTitle color visibility }"
  }
}
