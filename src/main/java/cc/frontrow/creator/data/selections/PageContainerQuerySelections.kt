/*
 * Describes the pageContainer query, whose non-null result is a union resolved by __typename into
 * one of three container types, each read through its own Basic fragment. Selection nests in two
 * levels: __pageContainer picks a branch by type condition, and each branch list repeats
 * __typename before applying the matching shared fragment. The three branch lists are declared
 * first, then __pageContainer, then __root, because object properties initialise in that order and
 * each embeds the earlier ones.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicDynamicPageContainerSelections
import cc.frontrow.creator.data.fragment.selections.BasicSingletonPageContainerSelections
import cc.frontrow.creator.data.fragment.selections.BasicStaticPageContainerSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageContainerUnion
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object PageContainerQuerySelections {
  /**
   * The inner fragment repeats the outer type condition, so it applies whenever this branch does.
   */
  private val __onSingletonPageContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingletonPageContainer",
      possibleTypes = listOf("SingletonPageContainer")
    ).selections(
      selections = BasicSingletonPageContainerSelections.__root
    ).build()
  )

  private val __onStaticPageContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StaticPageContainer",
      possibleTypes = listOf("StaticPageContainer")
    ).selections(
      selections = BasicStaticPageContainerSelections.__root
    ).build()
  )

  private val __onDynamicPageContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicPageContainer",
      possibleTypes = listOf("DynamicPageContainer")
    ).selections(
      selections = BasicDynamicPageContainerSelections.__root
    ).build()
  )

  /**
   * For example, a response with __typename StaticPageContainer matches only the second fragment,
   * so only BasicStaticPageContainerSelections fields are read; a type name outside these three
   * matches none and leaves just __typename.
   */
  private val __pageContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingletonPageContainer",
      possibleTypes = listOf("SingletonPageContainer")
    ).selections(
      selections = __onSingletonPageContainer
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StaticPageContainer",
      possibleTypes = listOf("StaticPageContainer")
    ).selections(
      selections = __onStaticPageContainer
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicPageContainer",
      possibleTypes = listOf("DynamicPageContainer")
    ).selections(
      selections = __onDynamicPageContainer
    ).build()
  )

  /**
   * Both arguments come from same-named lower-case variables, channelID and pageContainerID; the
   * field is marked non-null, so a response lacking a container does not fit this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageContainer",
      type = PageContainerUnion.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "PageContainerID",
          value = CompiledVariable("pageContainerID")
        ).build(),
      )
    ).selections(
      selections = __pageContainer
    ).build()
  )
}
