/*
 * Describes the members query as a tree of Apollo selections: a paged connection of channel users,
 * read as totalCount, pageInfo and an edges list whose nodes carry the ViewableChannelUser
 * fragment. The private lists are built bottom-up, pageInfo and node first, then edges, then
 * members, and __root last, because each object property is initialised in order and embeds the
 * ones declared above it.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.ViewableChannelUserSelections
import cc.frontrow.creator.data.type.ChannelUser
import cc.frontrow.creator.data.type.ChannelUserConnection
import cc.frontrow.creator.data.type.ChannelUserEdge
import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageInfo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object MembersQuerySelections {
  /**
   * The two cursors are nullable while both paging flags are non-null, so code reading a page must
   * cope with a missing cursor but can rely on the flags.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = Cursor.type
    ).build(),
    CompiledField.Builder(
      name = "startCursor",
      type = Cursor.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelUser",
      possibleTypes = listOf("ChannelUser")
    ).selections(
      selections = ViewableChannelUserSelections.__root
    ).build()
  )

  /**
   * Both edges and node are nullable, so the list itself and each entry in it may come back null.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChannelUser.type
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * totalCount is non-null and read at the connection level, next to pageInfo and edges rather
   * than inside them.
   */
  private val __members: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(
      selections = __pageInfo
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = ChannelUserEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * Seven arguments, each tied to a lower-case operation variable, e.g. OrderBy from orderBy;
   * Apollo resolves these variables when it builds the field's cache key, so differing values give
   * distinct members entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "members",
      type = ChannelUserConnection.type.notNull()
    ).arguments(
      listOf(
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
          name = "Filter",
          value = CompiledVariable("filter")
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
        ).build(),
      )
    ).selections(
      selections = __members
    ).build()
  )
}
