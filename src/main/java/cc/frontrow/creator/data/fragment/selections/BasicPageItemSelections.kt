/*
 * Describes how Apollo reads a page item. It reads six ids and enum fields plus a nullable result
 * whose shape depends on its type. Two private helpers build the nested inline fragments for the
 * result. onResult picks the result type, and content picks the content type inside it and spreads
 * the matching Basic*Selections tree. Five result kinds are handled: livestream, video, podcast,
 * product and banner.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.Banner
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Livestream
import cc.frontrow.creator.data.type.PageItemContentType
import cc.frontrow.creator.data.type.PageItemResult
import cc.frontrow.creator.data.type.PageItemStyleType
import cc.frontrow.creator.data.type.Podcast
import cc.frontrow.creator.data.type.Product
import cc.frontrow.creator.data.type.Video

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicPageItem fragment: the item's ids and types, and its result, one
 * inline fragment per result type, each spreading the matching Basic* fragment.
 */
object BasicPageItemSelections {
  /**
   * Returns __typename followed by an inline fragment that only matches typeCondition and holds
   * the given fragment's selections. For example, content("Video", BasicVideoSelections.__root)
   * reads every BasicVideo field once the object's __typename is Video.
   */
  private fun content(typeCondition: String, fragment: List<CompiledSelection>): List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = typeCondition, possibleTypes = listOf(typeCondition))
      .selections(fragment).build()
  )

  /**
   * Wraps a single field in an inline fragment on one result type. The field is read only when the
   * result's __typename equals typeCondition.
   */
  private fun onResult(typeCondition: String, field: CompiledField): CompiledSelection =
    CompiledFragment.Builder(typeCondition = typeCondition, possibleTypes = listOf(typeCondition))
      .selections(listOf(field)).build()

  /**
   * The result's __typename is read first and selects the branch. A PageItemVideoResult reads only
   * its non-null video field, which is then read through content("Video", …) with
   * BasicVideoSelections. A result of an unlisted type keeps only __typename, so a new result kind
   * needs a line here.
   */
  private val __result: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    onResult("PageItemLivestreamResult", CompiledField.Builder(name = "livestream", type = Livestream.type.notNull())
      .selections(content("Livestream", BasicLivestreamSelections.__root)).build()),
    onResult("PageItemVideoResult", CompiledField.Builder(name = "video", type = Video.type.notNull())
      .selections(content("Video", BasicVideoSelections.__root)).build()),
    onResult("PageItemPodcastResult", CompiledField.Builder(name = "podcast", type = Podcast.type.notNull())
      .selections(content("Podcast", BasicPodcastSelections.__root)).build()),
    onResult("PageItemProductResult", CompiledField.Builder(name = "product", type = Product.type.notNull())
      .selections(content("Product", BasicProductSelections.__root)).build()),
    onResult("PageItemBannerResult", CompiledField.Builder(name = "banner", type = Banner.type.notNull())
      .selections(content("Banner", BasicBannerSelections.__root)).build())
  )

  /**
   * Only position and result may be null; a null result skips all of __result. The id, pageID,
   * styleType, channelID and contentType fields are always required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "pageID", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "position", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "styleType", type = PageItemStyleType.type.notNull()).build(),
    CompiledField.Builder(name = "channelID", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "contentType", type = PageItemContentType.type.notNull()).build(),
    CompiledField.Builder(name = "result", type = PageItemResult.type).selections(__result).build()
  )
}
