/*
 * Describes the StartLivestream mutation to an Apollo client. serializeVariables writes the two
 * IDs out as JSON variables, and adapter() reads the reply into Data, whose single Boolean mirrors
 * the startLivestream field. id(), document() and name() return the companion's constants, and
 * rootField() pairs the schema's Mutation root type with the selection set.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.StartLivestreamMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.StartLivestreamMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.StartLivestreamMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both properties fill ID! variables, so neither may be null.
 */
data class StartLivestreamMutation(
  val channelID: String,
  val livestreamID: String
) : Mutation<StartLivestreamMutation.Data> {

  data class Data(
    val startLivestream: Boolean
  ) : Mutation.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = StartLivestreamMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = StartLivestreamMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        "data",
        type = cc.frontrow.creator.data.type.Mutation.type
        ).selections(StartLivestreamMutationSelections.__root)
        .build()
  }

  companion object {
    const val OPERATION_ID: String =
        "c6b63af190d8609b514fc36395d6b81461b8ce90b02dcc72925c4759acde3742"

    const val OPERATION_NAME: String = "StartLivestream"

    /**
     * Each ${'$'} yields a literal dollar sign, giving $channelID and $livestreamID. The field's
     * arguments are capitalised differently, as ChannelID and LivestreamID.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation StartLivestream(${'$'}channelID: ID!, ${'$'}livestreamID: ID!) { startLivestream(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID) }"
  }
}
