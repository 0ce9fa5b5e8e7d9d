/*
 * Describes how Apollo reads a channel subscription's fields, including an optional attached
 * video. The video is read by checking its __typename against Video and then spreading
 * BasicVideoSelections, so every BasicVideo field comes along. A change to BasicVideoSelections
 * therefore also changes what is read for a subscription.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Video
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicSubscription fragment; its video spreads BasicVideo.
 */
object BasicSubscriptionSelections {
  /**
   * __typename comes first so the Video type condition can be checked before the spread's fields
   * are read.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(BasicVideoSelections.__root).build()
  )

  /**
   * Only video is nullable; when it is null, none of __video is read. The other eight fields are
   * non-null. These include level, price, primaryActionTitle and color, so a subscription missing
   * any of them fails to read. Both level and price are read as GraphQL Int.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "video",
      type = Video.type
    ).selections(__video).build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "primaryActionTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = ChannelSubscriptionVisibility.type.notNull()
    ).build()
  )
}
