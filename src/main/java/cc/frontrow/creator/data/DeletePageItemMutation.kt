/*
 * Builds an Apollo GraphQL mutation that deletes a page item in a channel, given the channel ID
 * and page item ID. The request carries the operation name, its text or id, and the two variables
 * that serializeVariables writes. adapter() turns the returned data object into Data, whose one
 * Boolean is the deletePageItem result.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeletePageItemMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeletePageItemMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeletePageItemMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletePageItemMutation(
  val channelID: String,
  val pageItemID: String,
) : Mutation<DeletePageItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object, which is the form
   * the response's data field takes.
   */
  override fun adapter(): Adapter<Data> = DeletePageItemMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole instance so the adapter can read both pageItemID and channelID from it.
    DeletePageItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Mutation.type)
    .selections(DeletePageItemMutationSelections.`__root`)
    .build()

  data class Data(
    val deletePageItem: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "2def7864344ca002d27b530c2ab46295e873e83482832f92deb1d74df14cbc30"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeletePageItem(\$channelID: ID!, \$pageItemID: ID!) { deletePageItem(ChannelID: \$channelID, PageItemID: \$pageItemID) }"

    const val OPERATION_NAME: String = "DeletePageItem"
  }
}
