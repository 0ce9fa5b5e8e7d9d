/*
 * Describes the BlockUser GraphQL mutation to Apollo: it holds the two ids, leaves writing them to
 * a separate variables adapter, and reads the Boolean result back through a response adapter.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.BlockUserMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.BlockUserMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.BlockUserMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Blocks a user within a channel for the signed-in viewer; both ids are sent as GraphQL ID! values.
 */
data class BlockUserMutation(
  val userID: String,
  val channelID: String,
): Mutation<BlockUserMutation.Data> {
  /**
   * Returns the constant OPERATION_ID rather than computing one from the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the variables; the adapter emits names without opening an object, so the writer
   * must already be inside one.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = BlockUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = BlockUserMutation_ResponseAdapter.Data.obj()

  /**
   * The root type is fully qualified because the imported name Mutation refers to Apollo's
   * interface, not the schema's root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      cc.frontrow.creator.data.type.Mutation.type).selections(BlockUserMutationSelections.__root).build()

  /**
   * Holds the mutation's single non-null Boolean result, named after the field in the document.
   */
  data class Data(
    val blockUser: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9f1e759291b93cfcf84dd69d71067f294a2d76c7fbaecf7f46ce7f7cd4a7597d"

    /**
     * The schema argument is spelled UserID while channelID is lowercase, as in BlockUserMutationSelections.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation BlockUser(${'$'}userID: ID!, ${'$'}channelID: ID!) { blockUser(UserID: ${'$'}userID, channelID: ${'$'}channelID) }"

    const val OPERATION_NAME: String = "BlockUser"
  }
}
