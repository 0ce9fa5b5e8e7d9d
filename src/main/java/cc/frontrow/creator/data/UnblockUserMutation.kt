/*
 * Describes the UnblockUser GraphQL mutation for the Apollo client. channelID and userID become
 * the $channelID and $userID variables through the variables adapter. The response adapter reads
 * the result into Data, whose single Boolean comes from the unblockUser field.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UnblockUserMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UnblockUserMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.UnblockUserMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnblockUserMutation(
  val channelID: String,
  val userID: String,
): Mutation<UnblockUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UnblockUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnblockUserMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Mutation type, not Query, and carries the selections
   * from UnblockUserMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      cc.frontrow.creator.data.type.Mutation.type).selections(UnblockUserMutationSelections.__root).build()

  data class Data(
    val unblockUser: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "d152c3eee780e80023cf4a1c3d2776e0c0ff399edcb9f727d873b1c3db528999"

    /**
     * Computed on every read. The field argument spelled UserID receives the $userID variable, and
     * channelID receives $channelID.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UnblockUser(${'$'}channelID: ID!, ${'$'}userID: ID!) { unblockUser(channelID: ${'$'}channelID, UserID: ${'$'}userID) }"

    const val OPERATION_NAME: String = "UnblockUser"
  }
}
