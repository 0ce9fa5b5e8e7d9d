/*
 * Describes, as a fixed selection tree, which fields to read for one page-container item and for
 * the content it points to. The item's own scalars (id, content type, content id and position) sit
 * at the top. Below them, contentItem branches on its concrete wrapper type: ItemVideo,
 * ItemLivestream, ItemProduct or ItemPlayable. Each branch reads the wrapper's item field and
 * hands it to the matching shared field set from VideoFields, LivestreamSubscriptionFields,
 * ProductSelections or CollectionFields. The init block builds the private lists innermost first,
 * since each outer list embeds lists assigned above it.
 */
package app.graphql.selections

import app.graphql.types.ContentItemType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LivestreamType
import app.graphql.types.PlayableReturnType
import app.graphql.types.ProductType
import app.graphql.types.StringType
import app.graphql.types.VideoType
import cc.frontrow.creator.data.type.PageContainerItemContentType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object PageContainerItemSelections {
  /**
   * The Video, Livestream, Product and PlayableReturn lists each pair a __typename with a fragment
   * on that one type. The shared fields are therefore taken only when the content object reports
   * that exact name.
   */
  private val __Video: List<CompiledSelection>

  private val __item_video: List<CompiledSelection>

  private val __Livestream: List<CompiledSelection>

  private val __item_livestream: List<CompiledSelection>

  private val __Product: List<CompiledSelection>

  private val __item_product: List<CompiledSelection>

  private val __PlayableReturn: List<CompiledSelection>

  private val __item_playable: List<CompiledSelection>

  private val __item: List<CompiledSelection>

  val pageContainerItemFields: List<CompiledSelection>
  init {
    __Video = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Video",
        possibleTypes = listOf("Video")
      )
      .selections(VideoFields.fields)
      .build()
    )
    // Each content kind is read through the "item" field under its own alias.
    __item_video = listOf(
      CompiledField.Builder(
        name = "item",
        type = VideoType.type.notNull()
      )
      .alias("video")
      .selections(__Video)
      .build()
    )
    __Livestream = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Livestream",
        possibleTypes = listOf("Livestream")
      )
      .selections(LivestreamSubscriptionFields.livestreamFields)
      .build()
    )
    __item_livestream = listOf(
      CompiledField.Builder(
        name = "item",
        type = LivestreamType.type.notNull()
      )
      .alias("livestream")
      .selections(__Livestream)
      .build()
    )
    __Product = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Product",
        possibleTypes = listOf("Product")
      )
      .selections(ProductSelections.productSelections)
      .build()
    )
    __item_product = listOf(
      CompiledField.Builder(
        name = "item",
        type = ProductType.type.notNull()
      )
      .alias("product")
      .selections(__Product)
      .build()
    )
    // PlayableReturn content reuses the collection field set from CollectionFields rather than a
    // set of its own.
    __PlayableReturn = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "PlayableReturn",
        possibleTypes = listOf("PlayableReturn")
      )
      .selections(CollectionFields.fields)
      .build()
    )
    __item_playable = listOf(
      CompiledField.Builder(
        name = "item",
        type = PlayableReturnType.type.notNull()
      )
      .alias("playable")
      .selections(__PlayableReturn)
      .build()
    )
    // The aliases matter because all four branches select the same item field with different
    // return types. GraphQL merges same-named fields only when they have the same shape, so
    // distinct response keys keep the branches from clashing. Example: for a contentItem whose
    // __typename is ItemProduct, only that fragment matches. The data then holds the content under
    // product, with __typename Product, and the video, livestream and playable keys are absent.
    __item = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "ItemVideo",
        possibleTypes = listOf("ItemVideo")
      )
      .selections(__item_video)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "ItemLivestream",
        possibleTypes = listOf("ItemLivestream")
      )
      .selections(__item_livestream)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "ItemProduct",
        possibleTypes = listOf("ItemProduct")
      )
      .selections(__item_product)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "ItemPlayable",
        possibleTypes = listOf("ItemPlayable")
      )
      .selections(__item_playable)
      .build()
    )
    // Only position and contentItem may be null, and when contentItem is null none of the branches
    // in __item are read.
    pageContainerItemFields = listOf(
      CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "contentType",
        type = PageContainerItemContentType.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "contentID",
        type = IdType.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "position",
        type = IntType.type
      )
      .build(),
      CompiledField.Builder(
        name = "contentItem",
        type = ContentItemType.type
      )
      .selections(__item)
      .build()
    )
  }
}
