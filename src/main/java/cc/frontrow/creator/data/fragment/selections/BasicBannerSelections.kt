/*
 * Lists the fields Apollo selects for a Banner, which it walks when it reads responses and uses
 * the normalized cache.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.BannerContentType
import cc.frontrow.creator.data.type.BannerUIStyle
import cc.frontrow.creator.data.type.BannerVisibility
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicBanner fragment, in the order of the fragment's query text.
 */
object BasicBannerSelections {
  /**
   * Only id, visibility, contentType, uiStyle and channelID are non-null. All the others,
   * including the four optional content IDs and uiStyleCustomURL, may come back null. Making one
   * non-null here means that any null from the server fails the read instead of yielding null. The
   * order matches the order of the fragment's fields, so a new field goes where it appears in the
   * query text.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "subtitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "visibility", type = BannerVisibility.type.notNull()).build(),
    CompiledField.Builder(name = "thumbnail", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "contentType", type = BannerContentType.type.notNull()).build(),
    CompiledField.Builder(name = "primaryActionTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "url", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "uiStyle", type = BannerUIStyle.type.notNull()).build(),
    CompiledField.Builder(name = "uiStyleCustomURL", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "channelID", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "videoID", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "livestreamID", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "productID", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "podcastID", type = GraphQLID.type).build()
  )
}
