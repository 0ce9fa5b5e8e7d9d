/*
 * Builds a GraphQL mutation for the Apollo Kotlin client that deletes one channel asset,
 * identified by a channel ID and an asset ID. Apollo calls serializeVariables to put both IDs into
 * the request. It sends the operation text or its id, then decodes the reply with adapter() into
 * Data. Data holds the single Boolean the server returns.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeleteChannelAssetMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeleteChannelAssetMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeleteChannelAssetMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteChannelAssetMutation(
  val channelID: String,
  val channelAssetID: String,
) : Mutation<DeleteChannelAssetMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = DeleteChannelAssetMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing the IDs is left to the variables adapter; the document declares both as non-null
    // ID!, so both must be sent.
    DeleteChannelAssetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Mutation.type)
    .selections(DeleteChannelAssetMutationSelections.`__root`)
    .build()

  data class Data(
    val deleteChannelAsset: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "fd61612adc989f6ab8aa05ed690bba4675ae381fd01b286e014476aab1e48d3d"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteChannelAsset(\$channelID: ID!, \$channelAssetID: ID!) { deleteChannelAsset(ChannelID: \$channelID, ChannelAssetID: \$channelAssetID) }"

    const val OPERATION_NAME: String = "DeleteChannelAsset"
  }
}
