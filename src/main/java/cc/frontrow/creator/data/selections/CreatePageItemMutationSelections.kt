/*
 * Describes what the createPageItem mutation returns: the new item's __typename plus the fields of
 * the shared basic page-item fragment. The mutation's input variable is passed as its Input
 * argument. The private list is declared before __root because __root nests it and properties
 * initialize in order.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageItemSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageItem

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreatePageItemMutationSelections {
  /**
   * The fragment applies only when __typename is PageItem, the single entry in possibleTypes.
   */
  private val __createPageItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageItem",
      possibleTypes = listOf("PageItem")
    ).selections(BasicPageItemSelections.__root).build()
  )

  /**
   * createPageItem is non-null, so a successful response is expected to carry the created item
   * rather than null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPageItem",
      type = PageItem.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createPageItem).build()
  )
}
