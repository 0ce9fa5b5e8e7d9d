/*
 * Describes the response of the reorder page headers mutation: a non-null list of page headers,
 * with each entry's fields taken from the basic page header fragment. The single Input argument
 * reads the input variable. The fragment list is declared before __root, which reads it during
 * initialization.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageHeaderSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageHeader
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ReorderPageHeadersMutationSelections {
  /**
   * The non-null __typename is matched against possibleTypes, where only PageHeader qualifies,
   * before the fragment fields apply.
   */
  private val __reorderPageHeaders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageHeader",
      possibleTypes = listOf("PageHeader")
    )
  .  selections(BasicPageHeaderSelections.__root)
    .build()
  )

  /**
   * Only the list is non-null; individual headers in it may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reorderPageHeaders",
      type = PageHeader.type.list().notNull()
    )
    .  arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    ))
    .  selections(__reorderPageHeaders)
    .build()
  )
}
