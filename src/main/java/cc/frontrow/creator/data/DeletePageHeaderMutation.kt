/*
 * Builds an Apollo GraphQL mutation that deletes a page header from a channel. The two IDs are
 * written as request variables by the generated variables adapter. The JSON reply is read back
 * through adapter() into Data. rootField() gives Apollo a compiled tree of the selection rooted at
 * the Mutation type. Apollo walks that tree alongside the response.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeletePageHeaderMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeletePageHeaderMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeletePageHeaderMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletePageHeaderMutation(
  val channelID: String,
  val pageHeaderID: String,
) : Mutation<DeletePageHeaderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = DeletePageHeaderMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeletePageHeaderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root is named "data" to match the top-level key of a GraphQL response, with the generated
   * selections hung beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Mutation.type)
    .selections(DeletePageHeaderMutationSelections.`__root`)
    .build()

  /**
   * The single field mirrors the mutation's scalar result; there are no nested objects to select.
   */
  data class Data(
    val deletePageHeader: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "465ecdb48fad1ee868d6457de8aae5119902853a80978e43747df1129ce2379d"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeletePageHeader(\$channelID: ID!, \$pageHeaderID: ID!) { deletePageHeader(ChannelID: \$channelID, PageHeaderID: \$pageHeaderID) }"

    const val OPERATION_NAME: String = "DeletePageHeader"
  }
}
