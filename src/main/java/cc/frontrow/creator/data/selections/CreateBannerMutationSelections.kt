/*
 * Describes the result of the create-banner mutation for Apollo. The createBanner field takes one
 * input argument and returns a non-null Banner whose fields come from the shared
 * BasicBannerSelections fragment.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicBannerSelections
import cc.frontrow.creator.data.type.Banner
import cc.frontrow.creator.data.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the create-banner mutation.
 */
public object CreateBannerMutationSelections {
  /**
   * __typename is selected beside the fragment because a compiled fragment applies only when the
   * returned object's type is in possibleTypes, which here is just Banner.
   */
  private val __createBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf(
        "Banner"
      )
    ).selections(
      selections = BasicBannerSelections.__root
    ).build()
  )

  /**
   * The schema argument is named Input, while the operation variable it reads is named input.
   * These two names are matched against different things, so neither may be renamed alone.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createBanner",
      type = Banner.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(
      selections = __createBanner
    ).build()
  )
}
