/*
 * Describes, as a tree of compiled selections, what the page-data query asks for: the channel
 * named by the channelID variable with the type of each of its pages, plus the icons with their
 * basic-icon fields. Each private list is the child selection set of one field, and __root joins
 * the two top-level branches. The object initializes its properties in declaration order, so every
 * child list sits above the list that nests it. Moving a child below its parent would hand the
 * parent a list that is still null during initialization.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicIconSelections
import cc.frontrow.creator.data.type.Channel
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Icon
import cc.frontrow.creator.data.type.IconConnection
import cc.frontrow.creator.data.type.IconEdge
import cc.frontrow.creator.data.type.Page
import cc.frontrow.creator.data.type.PageConnection
import cc.frontrow.creator.data.type.PageEdge
import cc.frontrow.creator.data.type.PageType

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CreatePageDataQuerySelections {
  /**
   * Leaf of the pages branch: only each page's non-null type is selected, so no other page field
   * can be read from this query's result.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = PageType.type.notNull()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Page.type
    ).selections(__node).build()
  )

  /**
   * The edges list and each edge in it are nullable, and so is the node under an edge, so a page
   * can be absent at any of these levels.
   */
  private val __pages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = PageEdge.type.list()
    ).selections(__edges).build()
  )

  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pages",
      type = PageConnection.type.notNull()
    ).selections(__pages).build()
  )

  /**
   * __typename is selected beside the fragment so the returned object's type can be matched
   * against the Icon type condition, the only entry in possibleTypes.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Icon",
      possibleTypes = listOf("Icon")
    ).selections(BasicIconSelections.__root).build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Icon.type
    ).selections(__node1).build()
  )

  private val __icons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = IconEdge.type.list()
    ).selections(__edges1).build()
  )

  /**
   * The argument named ChannelID takes its value from the operation variable spelled channelID, so
   * the variables passed in must use that lowercase key. Both top-level fields are non-null, while
   * everything below their edges lists may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build()
    )).selections(__channel).build(),
    CompiledField.Builder(
      name = "icons",
      type = IconConnection.type.notNull()
    ).selections(__icons).build()
  )
}
