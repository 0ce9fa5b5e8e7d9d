/*
 * Describes the response of a mutation that blocks a user in a channel and returns a non-null
 * boolean with no sub-selections.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object BlockUserMutationSelections {
  /**
   * Argument names are case-sensitive schema names: UserID is capitalized here while channelID is
   * not, and each must match the schema's declared argument exactly.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blockUser",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "UserID",
          value = CompiledVariable("userID")
        ).build(),
        CompiledArgument.Builder(
          name = "channelID",
          value = CompiledVariable("channelID")
        ).build()
      )).build()
  )
}
