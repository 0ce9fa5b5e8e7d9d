/*
 * Describes a GraphQL mutation that deletes a single tag within a channel and returns the server's
 * Boolean answer. Apollo writes channelID and tagID as variables through the generated variables
 * adapter, reads the reply into Data through the response adapter, and gets id, name and text from
 * the companion constants.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeleteTagMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeleteTagMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeleteTagMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteTagMutation(
  val channelID: String,
  val tagID: String
) : com.apollographql.apollo3.api.Mutation<DeleteTagMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DeleteTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DeleteTagMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type; its children come from
   * the generated selections for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections(DeleteTagMutationSelections.__root).build()

  data class Data(
    val deleteTag: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e095cb238b07c70547bbcbcd269e4eab69daab5b4a26091aa6bd3d7229f11ce8"

    const val OPERATION_NAME: String = "DeleteTag"

    /**
     * The Kotlin properties channelID and tagID feed the document's $channelID and $tagID, which
     * are passed on to the ChannelID and TagID arguments.
     */
    val OPERATION_DOCUMENT: String
      get() =
      "mutation DeleteTag(${'$'}channelID: ID!, ${'$'}tagID: ID!) { deleteTag(ChannelID: ${'$'}channelID, TagID: ${'$'}tagID) }"
  }
}
