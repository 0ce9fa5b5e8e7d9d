/*
 * Describes a GraphQL mutation that asks the server to start a password reset for one email
 * address within one channel. Apollo writes channelID and email as JSON variables through the
 * variables adapter and sends the document or the id. It then reads the reply's single Boolean
 * through the response adapter into Data. rootField links the reply to the schema's Mutation type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ForgotPasswordMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.ForgotPasswordMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.ForgotPasswordMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both values are required, matching ID! and String! in the document, so neither may be null.
 */
data class ForgotPasswordMutation(
  val channelID: String,
  val email: String,
) : Mutation<ForgotPasswordMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ForgotPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ForgotPasswordMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Mutation.type
      )
      .selections(ForgotPasswordMutationSelections.__root)
      .build()

  companion object {
    public const val OPERATION_ID: String =
        "89ae2bc56f900edb0a871a5cb19e4e39cc8c5eaa1b51309c22ab92588b3629e7"

    public val OPERATION_DOCUMENT: String = "mutation ForgotPassword(\$channelID: ID!, \$email: String!) { forgotPassword(ChannelID: \$channelID, Email: \$email) }"

    public const val OPERATION_NAME: String = "ForgotPassword"
  }

  /**
   * The server's answer is only this Boolean; the reply carries no message or error detail of its
   * own.
   */
  public data class Data(
    public val forgotPassword: Boolean,
  ) : Mutation.Data
}
