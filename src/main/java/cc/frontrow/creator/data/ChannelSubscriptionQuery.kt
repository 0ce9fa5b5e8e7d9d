/*
 * Defines a GraphQL query that fetches one channel subscription given a channel ID and a
 * subscription ID, built on Apollo's Query contract. Apollo writes the two IDs through
 * serializeVariables and sends the OPERATION_DOCUMENT text. It then reads the JSON reply through
 * adapter() into Data. rootField supplies the same selections as a compiled field tree rooted at
 * the schema's Query type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ChannelSubscriptionQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.ChannelSubscriptionQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicSubscription
import cc.frontrow.creator.data.selections.ChannelSubscriptionQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both IDs are non-null, matching the ID! variables in the document, and as a data class its
 * equality covers both values.
 */
data class ChannelSubscriptionQuery(
  val channelID: String,
  val subscriptionID: String,
) : Query<ChannelSubscriptionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole query to the generated variables adapter, so both properties are written as
   * the request's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChannelSubscriptionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChannelSubscriptionQuery_ResponseAdapter.Data.obj()

  /**
   * The tree comes from the generated selections and is rooted at a field named data, so it has to
   * describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Query.type
    )
    .selections(ChannelSubscriptionQuerySelections.__root)
    .build()

  data class Data(
    val channelSubscription: ChannelSubscription,
  ) : Query.Data

  /**
   * __typename sits beside the fragment spread, and basicSubscription carries the fields that the
   * BasicSubscription fragment selects.
   */
  data class ChannelSubscription(
    val __typename: String,
    val basicSubscription: BasicSubscription,
  )

  companion object {
    const val OPERATION_ID: String =
        "485a5dc20d2f26fbcee43e0ba435d1a6a79645783c1a86d6933e94746b02f421"

    const val OPERATION_NAME: String = "ChannelSubscription"

    /**
     * Inside the template, ${'$'} yields a literal dollar sign for each variable name. The
     * BasicVideo fragment is appended because BasicSubscription spreads it for its video field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ChannelSubscription(${'$'}channelID: ID!, ${'$'}subscriptionID: ID!) { channelSubscription(ChannelID: ${'$'}channelID, SubscriptionID: ${'$'}subscriptionID) { __typename ...BasicSubscription } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicSubscription on ChannelSubscription { id title description video { __typename ...BasicVideo } level price primaryActionTitle color visibility }"
  }
}
