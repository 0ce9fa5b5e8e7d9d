/*
 * Describes the merchPageContainers query: one non-null PageContainerUnionConnection field, called
 * with seven variables, whose contents are __typename plus the BasicPageContainerUnionConnection
 * fragment. The inner list is declared before __root, which embeds it, since object properties
 * initialise in declaration order.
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

public object MerchPageContainersQuerySelections {
  /**
   * The fragment's single possible type equals the field's declared type, so its selections apply
   * whenever __typename reports PageContainerUnionConnection.
   */
  private val __merchPageContainers: List<CompiledSelection> = listOf(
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
   * Arguments match those of MembersQuerySelections except that Filter is absent and PageID is
   * added, bound to pageID. Each variable name differs from its argument only in case, so both
   * must change together.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "merchPageContainers",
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
        ).build(),
      )
    ).selections(
      selections = __merchPageContainers
    ).build()
  )
}
