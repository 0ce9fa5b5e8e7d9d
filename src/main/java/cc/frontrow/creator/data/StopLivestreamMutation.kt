/*
 * Describes the StopLivestream mutation for an Apollo client, with the same two ID variables as
 * the start operation. serializeVariables writes channelID and livestreamID through the variables
 * adapter, adapter() wraps the response adapter with obj() to read Data, and rootField() links the
 * Mutation root type to the StopLivestream selection set. The other overrides return the
 * companion's constants.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.StopLivestreamMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.StopLivestreamMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.StopLivestreamMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with the same pair of IDs compare equal.
 */
data class StopLivestreamMutation(
  val channelID: String,
  val livestreamID: String
) : Mutation<StopLivestreamMutation.Data> {

  data class Data(
    val stopLivestream: Boolean
  ) : Mutation.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = StopLivestreamMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = StopLivestreamMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        "data",
        type = cc.frontrow.creator.data.type.Mutation.type
        ).selections(StopLivestreamMutationSelections.__root)
        .build()
  }

  companion object {
    const val OPERATION_ID: String =
        "1111d86dd4768eaa14f461cb45d3786a92228b065649dc45e80d8a27241ba05b"

    const val OPERATION_NAME: String = "StopLivestream"

    /**
     * The ${'$'} escapes produce the literal variable markers $channelID and $livestreamID in the
     * text that is sent.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation StopLivestream(${'$'}channelID: ID!, ${'$'}livestreamID: ID!) { stopLivestream(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID) }"
  }
}
