/*
 * Describes the resetPassword mutation as a single non-null Boolean field with no sub-selections,
 * taking four arguments: ChannelID, CurrentPassword, NewPassword and UserID.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object ResetPasswordMutationSelections {
  /**
   * Each argument pairs the schema's argument name with an operation variable, and the casing can
   * differ (UserID reads userId). Renaming a variable in the operation therefore has to be matched
   * by the string here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resetPassword",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "CurrentPassword",
          value = CompiledVariable("currentPassword")
        ).build(),
        CompiledArgument.Builder(
          name = "NewPassword",
          value = CompiledVariable("newPassword")
        ).build(),
        CompiledArgument.Builder(
          name = "UserID",
          value = CompiledVariable("userId")
        ).build()
      )
    ).build()
  )
}
