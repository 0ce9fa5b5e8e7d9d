/*
 * Builds an Apollo GraphQL mutation that deletes a livestream in a channel. The two constructor
 * IDs become the $channelID and $livestreamID variables through serializeVariables. The reply's
 * data object is parsed by adapter() into Data, whose Boolean is the server's deleteLivestream
 * result. id(), document() and name() just expose the companion constants, so the values there
 * define what is sent.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeleteLivestreamMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeleteLivestreamMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeleteLivestreamMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteLivestreamMutation(
  val channelID: String,
  val livestreamID: String,
) : Mutation<DeleteLivestreamMutation.Data> {
  /**
   * Apollo can send this fixed id in place of the full document text, so the id and
   * OPERATION_DOCUMENT must describe the same operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = DeleteLivestreamMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteLivestreamMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Mutation.type)
    .selections(DeleteLivestreamMutationSelections.`__root`)
    .build()

  data class Data(
    val deleteLivestream: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "33f90b8aaecfee09b580e74b6bdf5d00af8592a2356ef359d4b9d97e67e5d927"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteLivestream(\$channelID: ID!, \$livestreamID: ID!) { deleteLivestream(ChannelID: \$channelID, LivestreamID: \$livestreamID) }"

    const val OPERATION_NAME: String = "DeleteLivestream"
  }
}
