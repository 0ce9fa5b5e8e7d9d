/*
 * Describes the startLivestream mutation as one non-null Boolean field with no sub-selections.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object StartLivestreamMutationSelections {
  /**
   * Both arguments are bound by name at request time: ChannelID from the channelID variable and
   * LivestreamID from livestreamID.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startLivestream",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "LivestreamID",
          value = CompiledVariable("livestreamID")
        ).build()
      )
    ).build()
  )
}
