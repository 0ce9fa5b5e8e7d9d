/*
 * Describes the StripeConnectStatus query, which asks the server for a channel's payment-account
 * setup state. serializeVariables writes channelID as the only variable, and adapter() reads the
 * reply into Data. Unlike the mutations beside it, rootField() starts from the schema's Query root
 * rather than Mutation. id(), document() and name() return the companion's constants.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.StripeConnectStatusQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.StripeConnectStatusQuery_VariablesAdapter
import cc.frontrow.creator.data.selections.StripeConnectStatusQuerySelections
import cc.frontrow.creator.data.type.PaymentAccountAccountSetup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class StripeConnectStatusQuery(
  val channelID: String
) : Query<StripeConnectStatusQuery.Data> {

  /**
   * This is nullable, so Data can hold a reply in which stripeConnectStatus is null, and callers
   * must handle that case.
   */
  data class Data(
    val stripeConnectStatus: PaymentAccountAccountSetup?
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = StripeConnectStatusQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = StripeConnectStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        "data",
        type = cc.frontrow.creator.data.type.Query.type
        ).selections(StripeConnectStatusQuerySelections.__root)
        .build()
  }

  companion object {
    const val OPERATION_ID: String =
        "b96f9b5c7e4d6c5e8e1a1c586ec5404704a9061b2a440ac9f44302b21798cb80"

    const val OPERATION_NAME: String = "StripeConnectStatus"

    /**
     * ${'$'} produces a literal dollar sign, so the variable appears as $channelID and is passed
     * to the ChannelID argument.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query StripeConnectStatus(${'$'}channelID: ID!) { stripeConnectStatus(ChannelID: ${'$'}channelID) }"
  }
}
