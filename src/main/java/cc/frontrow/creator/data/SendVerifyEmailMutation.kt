/*
 * Defines an argument-free GraphQL mutation whose result is the single Boolean field
 * sendVerifyEmail, parsed by the adapter from adapter(). Because no instance holds any state,
 * equality and hashing depend on the class alone.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.SendVerifyEmailMutation_ResponseAdapter
import cc.frontrow.creator.data.selections.SendVerifyEmailMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SendVerifyEmailMutation : Mutation<SendVerifyEmailMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * With no fields to compare, any two instances are equal. hashCode uses the class hash, so equal
   * instances hash the same.
   */
  override fun equals(other: Any?): Boolean = other is SendVerifyEmailMutation

  override fun hashCode(): Int = javaClass.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The operation takes no variables.
  }

  override fun adapter(): Adapter<Data> = SendVerifyEmailMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Mutation type, and its selections come from
   * SendVerifyEmailMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections(SendVerifyEmailMutationSelections.__root).build()

  data class Data(
    val sendVerifyEmail: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "eeaec382f24d43283b7fb543d9a65196ebc7b1f515639bf38fcf6c89ce31d346"

    val OPERATION_DOCUMENT: String = "mutation SendVerifyEmail { sendVerifyEmail }"

    const val OPERATION_NAME: String = "SendVerifyEmail"
  }
}
