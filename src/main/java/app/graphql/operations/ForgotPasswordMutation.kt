/*
 * Describes the ForgotPassword GraphQL mutation for Apollo: the operation text, its ID and name,
 * the adapter that parses the response into ForgotPasswordData, and how the channelID and email
 * variables are written as JSON. Because this is a data class, two mutations with the same channel
 * and email are equal and share a hash.
 */
package app.graphql.operations

import app.graphql.adapter2.ForgotPasswordAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ForgotPasswordMutation(
  val channelID: String,
  val email: String
) : Mutation<ForgotPasswordData> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<ForgotPasswordData> =
      ForgotPasswordAdapter.obj(false)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type)
          .selections(cc.frontrow.creator.data.selections.ForgotPasswordMutationSelections.__root).build()

  /**
   * Writes only name/value pairs, so the caller must open the enclosing JSON object. Both values
   * are non-null strings, matching the ID! and String! declarations in the document, and each name
   * must match its declared variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, email)
  }

  companion object {
    const val OPERATION_ID: String =
        "89ae2bc56f900edb0a871a5cb19e4e39cc8c5eaa1b51309c22ab92588b3629e7"

    const val OPERATION_DOCUMENT: String =
        "mutation ForgotPassword(${"$"}channelID: ID!, ${"$"}email: String!) { forgotPassword(ChannelID: ${"$"}channelID, Email: ${"$"}email) }"

    const val OPERATION_NAME: String = "ForgotPassword"
  }
}
