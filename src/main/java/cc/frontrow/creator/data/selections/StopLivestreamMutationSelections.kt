/*
 * Describes the stopLivestream mutation, the counterpart of startLivestream, as one non-null
 * Boolean field with no sub-selections.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object StopLivestreamMutationSelections {
  /**
   * Takes the same ChannelID and LivestreamID arguments as startLivestream, bound to the channelID
   * and livestreamID variables, so both calls identify the stream the same way.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stopLivestream",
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
