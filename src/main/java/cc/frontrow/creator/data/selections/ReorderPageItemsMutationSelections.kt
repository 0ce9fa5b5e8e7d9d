/*
 * Describes the response of the reorder page items mutation: given the input variable, it returns
 * a non-null list of page items read through the basic page item fragment. __reorderPageItems must
 * stay above __root, because object properties initialize in order and __root reads it.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ReorderPageItemsMutationSelections {
  /**
   * The type name is non-null and is checked against the single possible type PageItem before the
   * fragment's fields are applied.
   */
  private val __reorderPageItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageItem",
      possibleTypes = listOf("PageItem")
    )
  .  selections(BasicPageItemSelections.__root)
    .build()
  )

  /**
   * The list is non-null, but its entries are nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reorderPageItems",
      type = PageItem.type.list().notNull()
    )
    .  arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    ))
    .  selections(__reorderPageItems)
    .build()
  )
}
