/*
 * Describes what the createTag mutation returns: the new tag's __typename and the shared basic tag
 * fields. The input variable is passed as the Input argument. The nested list is declared above
 * __root so it is initialized first.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicTagSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Tag

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateTagMutationSelections {
  /**
   * __typename lets the Tag type condition be checked; Tag is the only possible type for this
   * fragment.
   */
  private val __createTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tag",
      possibleTypes = listOf("Tag")
    ).selections(BasicTagSelections.__root).build()
  )

  /**
   * createTag is non-null, so one tag object is expected for each successful call.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTag",
      type = Tag.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createTag).build()
  )
}
