/*
 * Holds the single forgotPassword mutation field, which passes the channelID and email variables
 * as its ChannelID and Email arguments and returns a non-null Boolean.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ForgotPasswordMutationSelections {
  /**
   * The result is a scalar, so the field has no selections() call.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "forgotPassword",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "Email",
          value = CompiledVariable("email")
        ).build()
      )
    ).build()
  )
}
