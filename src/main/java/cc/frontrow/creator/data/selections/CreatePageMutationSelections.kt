/*
 * Describes what the createPage mutation returns: the new page's __typename plus the shared basic
 * page fields. The input variable is passed as the Input argument. The nested list is declared
 * above __root so it is already set when __root is built.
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
import com.apollographql.apollo3.api.notNull

object CreatePageMutationSelections {
  /**
   * The fragment's fields are read only when __typename matches Page, the sole possible type
   * listed.
   */
  private val __createPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page",
      possibleTypes = listOf("Page")
    ).selections(BasicPageSelections.__root).build()
  )

  /**
   * createPage is typed non-null, so the selection expects a page object back for every successful
   * call.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPage",
      type = Page.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createPage).build()
  )
}
