/*
 * Apollo query for one channel's subscription benefits: the variables adapter writes the channel
 * id, and the response is read into a Data, ChannelSubscriptionBenefits, Edge, Node chain in which
 * each Node keeps its __typename beside the BasicSubscriptionBenefit fragment data.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ChannelSubscriptionBenefitsQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.ChannelSubscriptionBenefitsQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit
import cc.frontrow.creator.data.selections.ChannelSubscriptionBenefitsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the subscription benefits of one channel, each with the values that link it to the
 * channel's subscriptions.
 */
data class ChannelSubscriptionBenefitsQuery(
  val channelID: String,
) : Query<ChannelSubscriptionBenefitsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes channelID as a single string pair.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChannelSubscriptionBenefitsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChannelSubscriptionBenefitsQuery_ResponseAdapter.Data.obj()

  /**
   * Uses the fully qualified schema Query type, since the imported name Query is Apollo's
   * interface.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Query.type
    )
    .selections(ChannelSubscriptionBenefitsQuerySelections.__root)
    .build()

  data class Data(
    val channelSubscriptionBenefits: ChannelSubscriptionBenefits,
  ) : Query.Data

  /**
   * Both the edges list and each entry in it may be null, so callers must skip null edges as well
   * as null nodes.
   */
  data class ChannelSubscriptionBenefits(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * __typename is read first, and the fragment data is then parsed from the same JSON object.
   */
  data class Node(
    val __typename: String,
    val basicSubscriptionBenefit: BasicSubscriptionBenefit,
  )

  companion object {
    const val OPERATION_ID: String =
        "49e8cbae4365b66de369669ffca73059960df10c174b43e82e2bb2e26de1da16"

    const val OPERATION_NAME: String = "ChannelSubscriptionBenefits"

    /**
     * Both fragment definitions follow the query in one string because the query spreads
     * BasicSubscriptionBenefit, which in turn spreads BasicSubscriptionBenefitValue for each value
     * node; ${'$'} puts a literal dollar sign into the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ChannelSubscriptionBenefits(${'$'}channelID: ID!) { channelSubscriptionBenefits(ChannelID: ${'$'}channelID) { edges { node { __typename ...BasicSubscriptionBenefit } } } }  fragment BasicSubscriptionBenefitValue on ChannelSubscriptionBenefitValue { id visibility value channelsubscriptionID channelsubscriptionbenefitID }  fragment BasicSubscriptionBenefit on ChannelSubscriptionBenefit { id title description visibility position values { edges { node { __typename ...BasicSubscriptionBenefitValue } } } }"
  }
}
