/*
 * Describes the response of a query that loads one banner by bannerID and channelID. The non-null
 * banner field takes its contents from the shared BasicBannerSelections fragment, nested under a
 * type condition.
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

object BannerQuerySelections {
  /**
   * __typename is selected next to the fragment so the runtime can compare each object's type with
   * possibleTypes. Because only Banner is listed, the fragment applies whenever the typename is
   * Banner.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf("Banner")
    ).selections(BasicBannerSelections.__root).build()
  )

  /**
   * Arguments are bound to variables by name, so each variable string must equal the name the
   * operation declares.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = Banner.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "BannerID",
          value = CompiledVariable("bannerID")
        ).build(),
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build()
      )).selections(__banner).build()
  )
}
