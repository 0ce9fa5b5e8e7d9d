/*
 * Lists the fields an Apollo operation reads to edit a video: the video with its tags, and the
 * channel's subscriptions. Selections nest through selections() along video → tags → edges → node
 * and channelSubscriptions → edges → node. BasicVideoSelections, BasicTagSelections and
 * BasicSubscriptionSelections fill in each object. Children sit above parents because Kotlin
 * object properties initialize top to bottom, and an earlier reference to a later list would be
 * null.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicSubscriptionSelections
import cc.frontrow.creator.data.fragment.selections.BasicTagSelections
import cc.frontrow.creator.data.fragment.selections.BasicVideoSelections
import cc.frontrow.creator.data.type.ChannelSubscription
import cc.frontrow.creator.data.type.ChannelSubscriptionConnection
import cc.frontrow.creator.data.type.ChannelSubscriptionEdge
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Tag
import cc.frontrow.creator.data.type.TagConnection
import cc.frontrow.creator.data.type.TagEdge
import cc.frontrow.creator.data.type.Video

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object EditVideoPageQuerySelections {
  /**
   * __typename is requested next to the Tag fragment so each node's concrete type can be matched
   * to the fragment's typeCondition.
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

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Tag.type
    ).selections(
      selections = __node
    ).build()
  )

  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = TagEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * The video selection adds tags on top of the BasicVideoSelections fragment. The tags connection
   * is notNull, while its edges list and the nodes inside it stay nullable.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = BasicVideoSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = TagConnection.type.notNull()
    ).selections(
      selections = __tags
    ).build()
  )

  /**
   * Each subscription node is read through BasicSubscriptionSelections, guarded by the same
   * __typename check used for tags.
   */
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
   * video needs both channelID and videoID, and channelSubscriptions reuses channelID alone, so a
   * single channelID variable drives both root fields. Argument names use the schema's capitalized
   * form, while each CompiledVariable names the operation variable that supplies the value at run
   * time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = Video.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "VideoID",
          value = CompiledVariable("videoID")
        ).build()
      )
    ).selections(
      selections = __video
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
