/*
 * Lays out, as nested lists of CompiledSelection, the field tree an Apollo operation reads: one
 * livestream with its tags, plus the subscriptions of a channel. Each private list is the child
 * selection set of one field and is attached to its parent through selections(). Data therefore
 * runs root → livestream → tags → edges → node, and separately root → channelSubscriptions → edges
 * → node. Shared fragment selections supply each object's basic fields. Children are declared
 * above their parents because Kotlin initializes object properties in source order, so a parent
 * built before its child would capture null.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicLivestreamSelections
import cc.frontrow.creator.data.fragment.selections.BasicSubscriptionSelections
import cc.frontrow.creator.data.fragment.selections.BasicTagSelections
import cc.frontrow.creator.data.type.ChannelSubscription
import cc.frontrow.creator.data.type.ChannelSubscriptionConnection
import cc.frontrow.creator.data.type.ChannelSubscriptionEdge
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Livestream
import cc.frontrow.creator.data.type.Tag
import cc.frontrow.creator.data.type.TagConnection
import cc.frontrow.creator.data.type.TagEdge

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object EditLivestreamPageQuerySelections {
  /**
   * A tag node selects __typename next to the Tag fragment, so the response object's type can be
   * checked against the typeCondition before the BasicTagSelections fields apply.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tag",
      possibleTypes = listOf("Tag")
    ).selections(
      selections = BasicTagSelections.__root
    ).build()
  )

  /**
   * node has no notNull wrapper, so an edge may hold a null tag.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Tag.type
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * Neither the edges list nor its items are wrapped in notNull, so both may be null; only the
   * tags connection above is non-null.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = TagEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  private val __livestream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Livestream",
      possibleTypes = listOf("Livestream")
    ).selections(
      selections = BasicLivestreamSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = TagConnection.type.notNull()
    ).selections(
      selections = __tags
    ).build()
  )

  private val __subscriptionNode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelSubscription",
      possibleTypes = listOf("ChannelSubscription")
    ).selections(
      selections = BasicSubscriptionSelections.__root
    ).build()
  )

  private val __subscriptionEdges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChannelSubscription.type
    ).selections(
      selections = __subscriptionNode
    ).build()
  )

  private val __channelSubscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ChannelSubscriptionEdge.type.list()
    ).selections(
      selections = __subscriptionEdges
    ).build()
  )

  /**
   * Both root fields bind their ChannelID argument to the same channelID variable, so one value
   * scopes the livestream lookup and the subscription listing to the same channel. Argument names
   * use the schema's capitalized form, while each CompiledVariable names the operation variable
   * that supplies the value when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livestream",
      type = Livestream.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "LivestreamID",
          value = CompiledVariable("livestreamID")
        ).build()
      )
    ).selections(
      selections = __livestream
    ).build(),
    CompiledField.Builder(
      name = "channelSubscriptions",
      type = ChannelSubscriptionConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build()
      )
    ).selections(
      selections = __channelSubscriptions
    ).build()
  )
}
