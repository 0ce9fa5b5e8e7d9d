/*
 * Describes a GraphQL mutation that removes one subscription from a channel, given both IDs, and
 * returns the server's Boolean answer. The two constructor properties are written as variables by
 * the generated variables adapter, and the reply is parsed into Data by the response adapter. The
 * id, name and document come from the companion constants.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeleteSubscriptionMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeleteSubscriptionMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeleteSubscriptionMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both IDs are required: the document declares each as ID!, and neither property is nullable.
 */
data class DeleteSubscriptionMutation(
  val channelID: String,
  val subscriptionID: String
) : com.apollographql.apollo3.api.Mutation<DeleteSubscriptionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DeleteSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DeleteSubscriptionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections(DeleteSubscriptionMutationSelections.__root).build()

  /**
   * Holds the one Boolean field the document selects, under the same name as the mutation field.
   */
  data class Data(
    val deleteChannelSubscription: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e93b8fdcb71367b5ff30ebedd7de79b9993be9f6e63653232897a9164785643e"

    const val OPERATION_NAME: String = "DeleteSubscription"

    /**
     * Rebuilt on each read; each ${'$'} emits a literal dollar sign, so the text carries the
     * GraphQL variable names $channelID and $subscriptionID.
     */
    val OPERATION_DOCUMENT: String
      get() =
      "mutation DeleteSubscription(${'$'}channelID: ID!, ${'$'}subscriptionID: ID!) { deleteChannelSubscription(ChannelID: ${'$'}channelID, SubscriptionID: ${'$'}subscriptionID) }"
  }
}
