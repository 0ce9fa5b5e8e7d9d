/*
 * Lays out the reorderProducts mutation's response as an Apollo selection tree. The response is a
 * non-null list of nullable Product entries, and each entry is filled from the shared
 * BasicProductSelections fields. The root field's Input argument is bound to the operation
 * variable input, which is resolved when the request runs.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicProductSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Product
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object ReorderProductsMutationSelections {
  /**
   * Each entry selects __typename so the Product inline fragment applies only when the type name
   * is Product. This list stays above __root, which reads it while the object initializes.
   */
  private val __reorderProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections = BasicProductSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reorderProducts",
      type = CompiledNotNullType(CompiledListType(Product.type))
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "Input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __reorderProducts
    ).build()
  )
}
