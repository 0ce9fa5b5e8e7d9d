/*
 * Describes the deleteChannelAsset mutation as one required Boolean field with no nested
 * selections. Its two arguments are filled from operation variables of the given names when the
 * mutation runs.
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
public object DeleteChannelAssetMutationSelections {
  /**
   * The capitalized names, ChannelAssetID and ChannelID, are the schema's argument names. The
   * lowercase strings are the variable keys those arguments read from.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteChannelAsset",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelAssetID",
        value = CompiledVariable("channelAssetID")
      ).build(),
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build()
    )).build()
  )
}
