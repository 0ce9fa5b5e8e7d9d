package app.graphql.operations

import app.graphql.adapter2.ChannelSubscriptionBenefitsAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

/**
 * channelID is a constructor parameter with a default value, so instances send their own variables.
 */
class ChannelSubscriptionBenefitsQuery(channelID: String = "12884901895") : Query<ChannelSubscriptionData> {
  /**
   * This value comes from the constructor and has a default. It is the only variable that c
   * writes.
   */
  val channelID: String = channelID

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<ChannelSubscriptionData> =
      ChannelSubscriptionBenefitsAdapter.obj(false)

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(app.graphql.ChannelSubscriptionBenefitSelections.subscriptionBenefitsSelections).build()

  /**
   * The key must match $channelID, which the document declares as ID! and passes as ChannelID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
  }

  /**
   * Two instances are equal when their channelID values are equal.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is ChannelSubscriptionBenefitsQuery && channelID == other.channelID)

  /**
   * Derived from channelID, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = channelID.hashCode()

  override fun toString(): String = "ChannelSubscriptionBenefitsQuery(channelID=$channelID)"

  companion object {
    const val OPERATION_ID: String =
        "49e8cbae4365b66de369669ffca73059960df10c174b43e82e2bb2e26de1da16"

    /**
     * Benefit values are nested inside edges/node connections at two levels. Editing this string
     * requires a new OPERATION_ID.
     */
    const val OPERATION_DOCUMENT: String =
        "query ChannelSubscriptionBenefits(${"$"}channelID: ID!) { channelSubscriptionBenefits(ChannelID: ${"$"}channelID) { edges { node { __typename ...BasicSubscriptionBenefit } } } }  fragment BasicSubscriptionBenefitValue on ChannelSubscriptionBenefitValue { id visibility value channelsubscriptionID channelsubscriptionbenefitID }  fragment BasicSubscriptionBenefit on ChannelSubscriptionBenefit { id title description visibility position values { edges { node { __typename ...BasicSubscriptionBenefitValue } } } }"

    const val OPERATION_NAME: String = "ChannelSubscriptionBenefits"
  }
}
