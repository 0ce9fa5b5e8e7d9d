/*
 * Describes a GraphQL mutation that deletes one chat message reaction and returns the server's
 * Boolean answer. Apollo takes the operation id, name and text from the companion constants,
 * writes reactionId as the single variable through the generated variables adapter, and reads the
 * reply into Data through the response adapter.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeleteReactionMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeleteReactionMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeleteReactionMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteReactionMutation(
  val reactionId: String
) : com.apollographql.apollo3.api.Mutation<DeleteReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DeleteReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DeleteReactionMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of the schema's Mutation type, with the child
   * selections taken from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections(DeleteReactionMutationSelections.__root).build()

  data class Data(
    val deleteChatMessageReaction: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "ed329776b9ba075d19c9955ec401f5670bdcec0b75a702b9e2a76fa8d5eadc5a"

    const val OPERATION_NAME: String = "DeleteReaction"

    /**
     * Being a getter, this builds the string on each read; ${'$'} yields a literal dollar sign, so
     * ${'$'}reactionId becomes $reactionId rather than a Kotlin template of the property.
     */
    val OPERATION_DOCUMENT: String
      get() =
      "mutation DeleteReaction(${'$'}reactionId: ID!) { deleteChatMessageReaction(ReactionID: ${'$'}reactionId) }"
  }
}
