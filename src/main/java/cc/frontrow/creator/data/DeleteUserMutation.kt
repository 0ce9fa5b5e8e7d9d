/*
 * Describes the DeleteUser GraphQL mutation for the Apollo runtime. The userID passed to the
 * constructor is written out as the $userID variable, and OPERATION_DOCUMENT is the operation
 * text. The reply's data object is parsed by the response adapter into Data, which holds a Boolean
 * deleteUser result.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeleteUserMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeleteUserMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeleteUserMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteUserMutation(
    val userID: String,
) : Mutation<DeleteUserMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's userID; its JSON
   * key has to match the $userID name declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, which gives the typed parser for
   * the reply.
   */
  override fun adapter(): Adapter<Data> = DeleteUserMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data on the schema's Mutation type, using the
   * generated selection set for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Mutation.type)
      .selections(DeleteUserMutationSelections.__root).build()

  /**
   * deleteUser is declared non-nullable here, matching the single scalar field selected in the
   * document.
   */
  data class Data(
    val deleteUser: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "aa116dcc5356eeec21d7f9fc5b9ade883a32d25d6f175da890ddb3dac697cce7"

    const val OPERATION_NAME: String = "DeleteUser"

    /**
     * The backslashes stop Kotlin from treating $userID as a string template, so the GraphQL
     * variable syntax reaches the server literally.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteUser(\$userID: ID!) { deleteUser(UserID: \$userID) }"
  }
}
