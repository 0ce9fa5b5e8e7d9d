/*
 * Sends the argument-free SendVerifyEmail mutation and decodes the reply into SendVerifyEmailData
 * through SendVerifyEmailAdapter.
 */
package app.graphql.operations

import app.graphql.adapter2.SendVerifyEmailAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.SendVerifyEmailSelections
import app.graphql.types.MutationType

class SendVerifyEmailMutation : Mutation<SendVerifyEmailData> {
  override fun document(): String = "mutation SendVerifyEmail { sendVerifyEmail }"

  override fun name(): String = "SendVerifyEmail"

  /**
   * The operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<SendVerifyEmailData> = SendVerifyEmailAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
    .selections(SendVerifyEmailSelections.selections)
    .build()

  /**
   * Any two instances of this class are equal, and all of them share the class hash, since the
   * mutation carries no state.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = "eeaec382f24d43283b7fb543d9a65196ebc7b1f515639bf38fcf6c89ce31d346"

}
