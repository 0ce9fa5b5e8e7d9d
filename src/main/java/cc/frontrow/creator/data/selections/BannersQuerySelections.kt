/*
 * Describes the response of a paged banner list query. The non-null banners connection takes six
 * arguments bound to variables. Its selections nest pageInfo, which carries only endCursor, and
 * edges, where each edge's node resolves to the shared BasicBannerSelections fragment. The private
 * lists are declared innermost first, so every builder receives a list that is already
 * initialized.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicBannerSelections
import cc.frontrow.creator.data.type.Banner
import cc.frontrow.creator.data.type.BannerConnection
import cc.frontrow.creator.data.type.BannerEdge
import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageInfo

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BannersQuerySelections {
  /**
   * Only endCursor is selected, and its type is nullable, so a response without a cursor still
   * matches this shape.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = Cursor.type
    ).build()
  )

  private val __node: List<CompiledSelection> = listOf(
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
   * node is nullable, and edges has type [BannerEdge] with both the list and its entries nullable.
   * Readers must therefore handle a null list, null edge entries and null nodes.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Banner.type
    ).selections(__node).build()
  )

  /**
   * pageInfo is non-null while edges is not, so a page can arrive with a cursor object but no edge
   * list.
   */
  private val __banners: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = BannerEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * Each schema argument maps to a lower-case variable of the same word, for example First to
   * first and OrderBy to orderBy. These strings must stay in step with the operation's variable
   * declarations.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banners",
      type = BannerConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "After",
          value = CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "Before",
          value = CompiledVariable("before")
        ).build(),
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "First",
          value = CompiledVariable("first")
        ).build(),
        CompiledArgument.Builder(
          name = "Last",
          value = CompiledVariable("last")
        ).build(),
        CompiledArgument.Builder(
          name = "OrderBy",
          value = CompiledVariable("orderBy")
        ).build()
      )).selections(__banners).build()
  )
}
