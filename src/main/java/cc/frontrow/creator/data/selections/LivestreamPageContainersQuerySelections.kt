/*
 * Selects a paged livestreamPageContainers field whose contents are read entirely through the
 * BasicPageContainerUnionConnection fragment. All seven arguments are bound to operation
 * variables, so callers page and sort by setting variables rather than by changing this tree.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageContainerUnionConnectionSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageContainerUnionConnection

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LivestreamPageContainersQuerySelections {
  /**
   * The connection's own fields come only from the fragment, and __typename is requested so the
   * response can be matched to its typeCondition.
   */
  private val __livestreamPageContainers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageContainerUnionConnection",
      possibleTypes = listOf("PageContainerUnionConnection")
    ).selections(
      selections = BasicPageContainerUnionConnectionSelections.__root
    ).build()
  )

  /**
   * The argument names follow cursor-connection paging (After, Before, First, Last), alongside
   * OrderBy, ChannelID and PageID. Each argument takes its value from a variable of the same name
   * in lower camel case, so none is fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livestreamPageContainers",
      type = PageContainerUnionConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "After",
          value = CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "Before",
          value = CompiledVariable("before")
        ).build(),
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "First",
          value = CompiledVariable("first")
        ).build(),
        CompiledArgument.Builder(
          name = "Last",
          value = CompiledVariable("last")
        ).build(),
        CompiledArgument.Builder(
          name = "OrderBy",
          value = CompiledVariable("orderBy")
        ).build(),
        CompiledArgument.Builder(
          name = "PageID",
          value = CompiledVariable("pageID")
        ).build()
      )
    ).selections(
      selections = __livestreamPageContainers
    ).build()
  )
}
