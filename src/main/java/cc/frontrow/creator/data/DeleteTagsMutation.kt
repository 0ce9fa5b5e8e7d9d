/*
 * Describes a GraphQL mutation that deletes a list of tags within one channel in a single request
 * and returns the server's Boolean answer. The variables adapter writes channelID and the tagIDs
 * list, the response adapter reads the reply into Data, and the companion constants supply id,
 * name and document text.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeleteTagsMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeleteTagsMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeleteTagsMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteTagsMutation(
  val channelID: String,
  val tagIDs: List<String>
) : com.apollographql.apollo3.api.Mutation<DeleteTagsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DeleteTagsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DeleteTagsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections(DeleteTagsMutationSelections.__root).build()

  data class Data(
    val deleteTags: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "c33f214b1c6f3bddd0c18ca1b49d89cce592f9af038544891cab2a680e876f34"

    const val OPERATION_NAME: String = "DeleteTags"

    /**
     * ${'$'} gives a literal dollar sign, so the text reads $channelID and $tagIDs as GraphQL
     * variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
      "mutation DeleteTags(${'$'}channelID: ID!, ${'$'}tagIDs: [ID!]!) { deleteTags(ChannelID: ${'$'}channelID, TagIDs: ${'$'}tagIDs) }"
  }
}
