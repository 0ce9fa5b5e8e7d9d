/*
 * Describes the response of the reorder pages mutation: one input variable in, and a non-null list
 * of pages out, each read through its type name and the basic page fragment. The inner list is
 * declared first because __root reads it while the object initializes.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Page
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ReorderPagesMutationSelections {
  /**
   * Only Page is a possible type, so the fragment applies when __typename equals Page.
   */
  private val __reorderPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page",
      possibleTypes = listOf("Page")
    )
  .  selections(BasicPageSelections.__root)
    .build()
  )

  /**
   * The list itself cannot be null, but individual pages in it may be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reorderPages",
      type = Page.type.list().notNull()
    )
    .  arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    ))
    .  selections(__reorderPages)
    .build()
  )
}
