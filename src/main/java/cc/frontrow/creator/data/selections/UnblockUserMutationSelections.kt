/*
 * Describes the unblockUser mutation as one non-null Boolean field with no sub-selections.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UnblockUserMutationSelections {
  /**
   * The argument named channelID is lowercase in the schema while UserID is capitalized. UserID
   * reads the userID variable, which is spelled differently from the userId variable in the
   * reset-password mutation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unblockUser",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "UserID",
          value = CompiledVariable("userID")
        ).build(),
        CompiledArgument.Builder(
          name = "channelID",
          value = CompiledVariable("channelID")
        ).build()
      )
    ).build()
  )
}
