/*
 * Describes the response of a query for a channel's minimum app version: a nullable
 * appMinimumVersion object from which only the android string is read.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.AppVersion
import cc.frontrow.creator.data.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object AppMinimumVersionQuerySelections {
  private val __appMinimumVersion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "android",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both the root field and its android child are nullable, so a missing version object or a
   * missing android entry still fits this shape.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appMinimumVersion",
      type = AppVersion.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build()
      )).selections(__appMinimumVersion).build()
  )
}
