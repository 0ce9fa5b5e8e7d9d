/*
 * Describes the myNotifications query: a non-null, paged NotificationConnection read as
 * totalCount, pageInfo and a nullable edges list, each edge holding a nullable Notification node
 * filled by the BasicNotification fragment. It mirrors MembersQuerySelections in shape but has no
 * Filter argument. The private lists sit above __root in nesting order, innermost first, because
 * object properties initialise top to bottom and each list embeds the earlier ones.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicNotificationSelections
import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Notification
import cc.frontrow.creator.data.type.NotificationConnection
import cc.frontrow.creator.data.type.NotificationEdge
import cc.frontrow.creator.data.type.PageInfo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object MyNotificationsQuerySelections {
  /**
   * Cursors may come back null, whereas hasNextPage and hasPreviousPage are declared non-null and
   * so are present whenever pageInfo is.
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

  /**
   * __typename is read alongside the fragment so its Notification type condition can be checked
   * against the node's actual type.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Notification",
      possibleTypes = listOf("Notification")
    ).selections(
      selections = BasicNotificationSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Notification.type
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * totalCount is a non-null Int read once for the connection, apart from the nullable edges list.
   */
  private val __myNotifications: List<CompiledSelection> = listOf(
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
      type = NotificationEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * Six arguments, each bound to its lower-case variable, e.g. First to first; Apollo includes the
   * resolved argument values in the field's cache key, so different channelID or cursor values are
   * kept as separate entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myNotifications",
      type = NotificationConnection.type.notNull()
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
      selections = __myNotifications
    ).build()
  )
}
