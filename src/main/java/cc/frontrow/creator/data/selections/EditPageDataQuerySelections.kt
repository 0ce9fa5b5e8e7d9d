/*
 * Builds the selection tree for reading a channel's pages together with the icon list. Pages are
 * reached through channel → pages → edges → node, and icons through a separate root field, icons →
 * edges → node. Each private list feeds its parent through selections(). Lists come before the
 * lists that use them because object properties initialize in source order.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicIconSelections
import cc.frontrow.creator.data.fragment.selections.BasicPageSelections
import cc.frontrow.creator.data.type.Channel
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Icon
import cc.frontrow.creator.data.type.IconConnection
import cc.frontrow.creator.data.type.IconEdge
import cc.frontrow.creator.data.type.Page
import cc.frontrow.creator.data.type.PageConnection
import cc.frontrow.creator.data.type.PageEdge

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object EditPageDataQuerySelections {
  /**
   * Besides the BasicPageSelections fragment, each page node selects iconID directly and marks it
   * notNull, so a page returned without an icon ID does not match this selection.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page",
      possibleTypes = listOf("Page")
    ).selections(
      selections = BasicPageSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "iconID",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Page.type
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * The edges list and each page node are both nullable; only the pages connection itself is
   * notNull.
   */
  private val __pages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = PageEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pages",
      type = PageConnection.type.notNull()
    ).selections(
      selections = __pages
    ).build()
  )

  /**
   * Icon nodes follow the same pattern as page nodes, with __typename plus a typed fragment, and
   * BasicIconSelections supplies the fields.
   */
  private val __iconNode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Icon",
      possibleTypes = listOf("Icon")
    ).selections(
      selections = BasicIconSelections.__root
    ).build()
  )

  private val __iconEdges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Icon.type
    ).selections(
      selections = __iconNode
    ).build()
  )

  private val __icons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = IconEdge.type.list()
    ).selections(
      selections = __iconEdges
    ).build()
  )

  /**
   * Only channel takes an argument, bound to the channelID variable; icons is requested with no
   * arguments, so none of the operation's variables narrows it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build()
      )
    ).selections(
      selections = __channel
    ).build(),
    CompiledField.Builder(
      name = "icons",
      type = IconConnection.type.notNull()
    ).selections(
      selections = __icons
    ).build()
  )
}
