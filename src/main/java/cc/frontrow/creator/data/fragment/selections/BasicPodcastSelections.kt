/*
 * Declares the fields of the basic podcast fragment as an Apollo compiled selection list. The list
 * is flat: twenty leaf fields with no nested objects, sub-selections or fragment spreads. Apollo's
 * runtime walks this list by field name when it reads or writes the fragment's data in its
 * normalized cache.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PodcastState
import cc.frontrow.creator.data.type.PodcastStatus
import cc.frontrow.creator.data.type.PodcastStyleType
import cc.frontrow.creator.data.type.PodcastVisibility
import cc.frontrow.creator.data.type.Time

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BasicPodcastSelections {
  /**
   * Entries follow the fragment's field order. notNull() marks fields the schema declares
   * non-null. Seven fields keep nullable types and may come back as null: duration, title,
   * description, publishedAt, subscriptionID, url and thumbnail. Every name must match the
   * schema's field name exactly, because records are matched by name. A misspelled entry would
   * look up a key the response never holds.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = PodcastState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PodcastStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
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
      type = PodcastVisibility.type.notNull()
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
      name = "comments",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shares",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionID",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "hasAccess",
      type = GraphQLBoolean.type.notNull()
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
      name = "createdAt",
      type = Time.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "likedByMe",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "styleType",
      type = PodcastStyleType.type.notNull()
    ).build()
  )
}
