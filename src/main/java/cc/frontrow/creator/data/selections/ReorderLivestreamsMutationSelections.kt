/*
 * Describes the response of the reorder livestreams mutation, which takes one input variable and
 * returns a non-null list of livestreams, each read through its type name and the basic livestream
 * fragment. __reorderLivestreams is declared above __root because object properties initialize in
 * declaration order and __root reads it.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicLivestreamSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Livestream
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ReorderLivestreamsMutationSelections {
  private val __reorderLivestreams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Livestream",
      possibleTypes = listOf("Livestream")
    )
  .  selections(BasicLivestreamSelections.__root)
    .build()
  )

  /**
   * list().notNull() makes the list itself non-null, while its entries may still be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reorderLivestreams",
      type = Livestream.type.list().notNull()
    )
    .  arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    ))
    .  selections(__reorderLivestreams)
    .build()
  )
}
