/*
 * Sends a GraphQL mutation that deletes one page from a channel, identified by the two ID strings
 * this class holds. The Apollo client takes the request text from document() and the name and
 * fixed id from name() and id(). It writes the variables through serializeVariables() and decodes
 * the reply with adapter() into Data. Data holds the server's deletePage Boolean.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeletePageMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeletePageMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeletePageMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletePageMutation(
  val channelID: String,
  val pageID: String
) : Mutation<DeletePageMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The variables adapter writes channelID and pageID from this instance, and the JSON keys must
    // match the $channelID and $pageID names that OPERATION_DOCUMENT declares.
    DeletePageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeletePageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The schema's Mutation type is written with its full package because the bare name Mutation
    // here means the imported Apollo interface.
    return CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Mutation.type).selections(selections =DeletePageMutationSelections.__root).build()
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val deletePage: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "53777b69a297d0b8836cf7cb5326a1d47118444fff9ed13ca30b889384a59e09"

    const val OPERATION_NAME: String = "DeletePage"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeletePage(\$channelID: ID!, \$pageID: ID!) { deletePage(ChannelID: \$channelID, PageID: \$pageID) }"
  }
}
