/*
 * Describes the response of a mutation that returns an anonymous socket token as a single nullable
 * string with no sub-selections.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object AnonymousSocketTokenMutationSelections {
  /**
   * The ChannelID argument reads the operation variable spelled channelId, so the string must
   * match that variable's name exactly, case included.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "anonymousSocketToken",
      type = GraphQLString.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelId")
        ).build()
      )).build()
  )
}
