/*
 * Lists the flat fields read for a livestream: identity, counters, timestamps, state enums, access
 * flags and media URLs. It has no nested objects or fragments, so it is a leaf of the selection
 * tree. BasicItemRefSelections reaches it through its Livestream fragment.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.LivestreamState
import cc.frontrow.creator.data.type.LivestreamStatus
import cc.frontrow.creator.data.type.LivestreamStyleType
import cc.frontrow.creator.data.type.LivestreamVisibility
import cc.frontrow.creator.data.type.Time

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BasicLivestreamSelections {
  /**
   * Thirteen fields are required: id, state, status, visibility, views, likeCount, comments,
   * shares, channelID, hasAccess, likedByMe, createdAt and styleType. The other twelve may be
   * null, including duration, title, description, publishedAt, expiredAt, activeViewerCount,
   * subscriptionID, all four URL fields and clipDuration. Here comments is a GraphQLInt count, not
   * a nested list. The Time fields use the schema's Time scalar, so how they are parsed depends on
   * how that scalar is mapped elsewhere. Changing a field's nullability here must match the
   * schema, or a null value will be read into a required field.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id", type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(name = "duration", type = GraphQLInt.type).build(),
      CompiledField.Builder(
          name = "state", type = LivestreamState.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "status", type = LivestreamStatus.type.notNull()
      ).build(),
      CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "publishedAt", type = Time.type).build(),
      CompiledField.Builder(name = "expiredAt", type = Time.type).build(),
      CompiledField.Builder(
          name = "visibility", type = LivestreamVisibility.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "views", type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(name = "activeViewerCount", type = GraphQLInt.type).build(),
      CompiledField.Builder(
          name = "likeCount", type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "comments", type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "shares", type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(name = "subscriptionID", type = GraphQLID.type).build(),
      CompiledField.Builder(
          name = "channelID", type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasAccess", type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "likedByMe", type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(name = "url", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "clipURL", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "thumbnail", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "trickplayURL", type = GraphQLString.type).build(),
      CompiledField.Builder(
          name = "createdAt", type = Time.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "styleType", type = LivestreamStyleType.type.notNull()
      ).build(),
      CompiledField.Builder(name = "clipDuration", type = GraphQLInt.type).build()
  )
}
