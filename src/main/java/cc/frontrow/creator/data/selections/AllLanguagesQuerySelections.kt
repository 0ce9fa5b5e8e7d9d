/*
 * Describes, for Apollo's runtime, the response of a query that fetches a channel's languages: one
 * root field taking the channelID variable, whose items each carry a name, a display name and a
 * language value. The item list is built first and then attached to the root field through
 * selections().
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.ChannelLanguage
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Language

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AllLanguagesQuerySelections {
  /**
   * This is declared above __root because Kotlin initializes object properties in order, and a
   * list used before its declaration would reach selections() as null.
   */
  private val __channelLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = ChannelLanguage.type.notNull()
    ).build()
  )

  /**
   * list().notNull() gives [Language]!, so the list itself is never null but any of its elements
   * may be.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelLanguages",
      type = Language.type.list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build()
      )).selections(__channelLanguages).build()
  )
}
