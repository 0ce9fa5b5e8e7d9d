/*
 * Describes a GraphQL mutation that creates a carousel from a CreateCarouselInput and returns its
 * BasicCarousel fields plus a page of its items. Apollo builds the request from document(), name()
 * and id(), and writes the input in serializeVariables(). adapter() then parses the reply along
 * the chain Data, CreateCarousel, CarouselItems, Edge, Node. The document also carries the
 * BasicBanner fragment, because BasicCarouselItem spreads it on each item's banner, even though no
 * type here uses BasicBanner directly.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreateCarouselMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreateCarouselMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicCarousel
import cc.frontrow.creator.data.fragment.BasicCarouselItem
import cc.frontrow.creator.data.selections.CreateCarouselMutationSelections
import cc.frontrow.creator.data.type.CreateCarouselInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Create a new Carousel
 */
data class CreateCarouselMutation(
  val input: CreateCarouselInput,
) : Mutation<CreateCarouselMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Passes this to the variables adapter so it can write input; the custom scalar adapters go
   * through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateCarouselMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds Data from a JSON object; the nested types below mirror the selection set in
   * OPERATION_DOCUMENT level by level.
   */
  override fun adapter(): Adapter<Data> = CreateCarouselMutation_ResponseAdapter.Data.obj()

  /**
   * Names the schema Mutation type in full because a bare Mutation here resolves to the imported
   * Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  )
    .selections(CreateCarouselMutationSelections.__root)
    .build()

  data class Data(
    val createCarousel: CreateCarousel,
  ) : Mutation.Data

  /**
   * __typename and basicCarousel are read from the createCarousel object itself, while
   * carouselItems is a nested object with its own selection.
   */
  data class CreateCarousel(
    public val __typename: String,
    val carouselItems: CarouselItems,
    public val basicCarousel: BasicCarousel,
  )

  /**
   * pageInfo is non-null, but edges may be null and so may any element in it; callers must check
   * both before reading nodes.
   */
  data class CarouselItems(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?,
  )

  /**
   * Only the end cursor is selected; it is typed Any?, so the value the response adapter reads is
   * kept as is, and it may be null.
   */
  data class PageInfo(
    val endCursor: Any?,
  )

  /**
   * node may be null even when the edge exists, so an item is reached only after three null
   * checks, e.g. edges?.mapNotNull { it?.node }.
   */
  data class Edge(
    val node: Node?,
  )

  /**
   * Pairs the item's __typename with its BasicCarouselItem fragment, which holds the position and
   * the banner with its BasicBanner fields.
   */
  data class Node(
    public val __typename: String,
    public val basicCarouselItem: BasicCarouselItem,
  )

  companion object {
    /**
     * Returned by id(); Apollo can send it in place of the full text when persisted queries are in
     * use.
     */
    const val OPERATION_ID: String =
        "c05d642c1964db14103c3d28755bcafbb2cf2d369867ae4b85c4440449dd49ca"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation CreateCarousel($input: CreateCarouselInput!) {
     *   createCarousel(Input: $input) {
     *     __typename
     *     ...BasicCarousel
     *     carouselItems {
     *       pageInfo {
     *         endCursor
     *       }
     *       edges {
     *         node {
     *           __typename
     *           ...BasicCarouselItem
     *         }
     *       }
     *     }
     *   }
     * }
     * fragment BasicCarousel on Carousel {
     *   id
     *   title
     *   visibility
     * }
     * fragment BasicBanner on Banner {
     *   id
     *   title
     *   subtitle
     *   visibility
     *   thumbnail
     *   contentType
     *   primaryActionTitle
     *   url
     *   uiStyle
     *   uiStyleCustomURL
     *   channelID
     *   videoID
     *   livestreamID
     *   productID
     *   podcastID
     * }
     * fragment BasicCarouselItem on CarouselItem {
     *   id
     *   position
     *   banner {
     *     __typename
     *     ...BasicBanner
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreateCarousel(\$input: CreateCarouselInput!) { createCarousel(Input: \$input) { __typename ...BasicCarousel carouselItems { pageInfo { endCursor } edges { node { __typename ...BasicCarouselItem } } } } }  fragment BasicCarousel on Carousel { id title visibility }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }  fragment BasicCarouselItem on CarouselItem { id position banner { __typename ...BasicBanner } }"

    /**
     * Returned by name(); it matches the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CreateCarousel"
  }
}
