/*
 * Defines a GraphQL mutation that resets a user's password in a channel, given the current and new
 * password, and reads back a single Boolean. Apollo writes the four constructor values as
 * variables with serializeVariables, sends the operation text or its id, and parses the reply into
 * Data through adapter(), using rootField() to describe the expected shape.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ResetPasswordMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.ResetPasswordMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.ResetPasswordMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class ResetPasswordMutation(
  public val channelID: String,
  public val userId: String,
  public val currentPassword: String,
  public val newPassword: String,
) : Mutation<ResetPasswordMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter writes this instance's four properties as the operation's
    // variables.
    ResetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  )
  .selections(selections = ResetPasswordMutationSelections.__root)
  .build()

  /**
   * The resetPassword field is non-null, so a parsed response always carries true or false.
   */
  public data class Data(
    public val resetPassword: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "6dba5be5a85ee01e1c280a56341fab0484012216727d74ef47fb9f65f3104e1d"

    public const val OPERATION_NAME: String = "ResetPassword"

    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ResetPassword(\$channelID: ID!, \$userId: ID!, \$currentPassword: String!, \$newPassword: String!) { resetPassword(ChannelID: \$channelID, UserID: \$userId, CurrentPassword: \$currentPassword, NewPassword: \$newPassword) }"
  }
}
