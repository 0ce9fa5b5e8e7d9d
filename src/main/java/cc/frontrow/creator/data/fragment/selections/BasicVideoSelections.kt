/*
 * Describes how Apollo reads a video's twenty fields. The same tree is spread by
 * BasicSubscriptionSelections and by the Video branch of BasicPageItemSelections, so any change
 * here affects both. Two fields use the Time type, a schema type that is neither a plain string
 * nor a number. It therefore needs whatever adapter the Apollo client has registered for it.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Time
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoStyleType
import cc.frontrow.creator.data.type.VideoVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicVideo fragment.
 */
object BasicVideoSelections {
  /**
   * Nullable fields are title, duration, description, publishedAt, subscriptionID, url, thumbnail
   * and trickplayURL. Every count and flag is non-null: views, likeCount, comments, likedByMe,
   * hasAccess and playbackPosition. So are id, channelID, status, visibility, createdAt and
   * styleType. publishedAt may be null while createdAt may not. Marking a field non-null here
   * makes any null from the server fail the read, for subscriptions and page items as well.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "channelID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = VideoStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = Time.type
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = VideoVisibility.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "views",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "likeCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "likedByMe",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comments",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasAccess",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionID",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "trickplayURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Time.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "styleType",
      type = VideoStyleType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "playbackPosition",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
