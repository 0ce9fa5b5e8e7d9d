/*
 * Describes what the createTags mutation returns: a list of tags, each read with __typename and
 * the shared basic tag fields. The input variable is passed as the Input argument. __createTags is
 * declared before __root because the object initializes its properties in order.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CreateTagsMutationSelections {
  /**
   * This selection is applied to every element of the returned list, not to the list itself.
   */
  private val __createTags: List<CompiledSelection> = listOf(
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
   * The type reads as [Tag!]!: the list is non-null and so is each tag in it, so an empty list is
   * allowed but a null entry is not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTags",
      type = Tag.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createTags).build()
  )
}
