/*
 * Describes the deleteLivestream mutation as one non-null Boolean field with nothing nested
 * beneath it. Its two arguments are bound to operation variables rather than to literal values.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
  "UNCHECKED_CAST",
  "UNUSED_EXPRESSION",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
)
public object DeleteLivestreamMutationSelections {
  /**
   * ChannelID maps to the variable channelID and LivestreamID to livestreamID, so a variable
   * renamed on only one side would no longer resolve.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteLivestream",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "LivestreamID",
        value = CompiledVariable("livestreamID")
      ).build()
    )).build()
  )
}
