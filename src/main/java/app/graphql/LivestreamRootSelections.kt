/*
 * Describes, as Apollo compiled selection trees, the response shape of one operation that fetches
 * four root fields together: a livestream, its upsell, the channel's products and the player
 * elements for the content. Small selection lists are nested into larger ones from the bottom up,
 * so each val uses only vals declared above it. Kotlin initializes object properties in that
 * textual order, so the declaration order has to be kept.
 */
package app.graphql

import app.graphql.selections.BannerFields
import app.graphql.selections.InAppMessageSelections
import app.graphql.selections.LivestreamAdFields
import app.graphql.selections.ProductSelections
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.InAppMessageType2
import app.graphql.types.IntType
import app.graphql.types.LivestreamType
import app.graphql.types.PlayerElementType
import app.graphql.types.ProductConnectionType
import app.graphql.types.ProductEdgeType
import app.graphql.types.ProductType2
import app.graphql.types.StringType
import app.graphql.types.UpsellType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

object LivestreamRootSelections {
  /**
   * Each fragment list pairs a non-null __typename field with a fragment whose type condition
   * names one type. The fragment's fields apply only when the returned __typename matches that
   * type, here Livestream.
   */
  public val livestreamTypeFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Livestream", listOf("Livestream")).selections(LivestreamAdFields.livestreamWithAdFields).build())

  public val upsellFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Upsell", listOf("Upsell")).selections(BannerFields.bannerFields).build())

  public val productFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Product", listOf("Product")).selections(ProductSelections.productSelections).build())

  /**
   * The node is nullable and carries the Product fragment.
   */
  public val nodeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("node", ProductType2.type).selections(productFragment).build())

  /**
   * The result has the shape edges { node { __typename ...Product } }. The edges list and its
   * items are nullable.
   */
  public val edgeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("edges", ProductEdgeType.type.list()).selections(nodeSelections).build())

  public val inAppMessageFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("InAppMessage", listOf("InAppMessage")).selections(InAppMessageSelections.inAppMessageFields).build())

  /**
   * id, playbackPosition and showOnce are declared non-null on each player element, while the
   * nested inAppMessage may be null.
   */
  public val inAppMessageSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id", IdType.type.notNull()).build(), CompiledField.Builder("playbackPosition", IntType.type.notNull()).build(), CompiledField.Builder("showOnce", BooleanType.type.notNull()).build(), CompiledField.Builder("inAppMessage", InAppMessageType2.type).selections(inAppMessageFragment).build())

  /**
   * Two variables feed all four fields. livestreamID goes to LivestreamID on livestream and to
   * ContentID on getUpsellForContent and playerElementsForContent, while channelID goes to
   * livestream and products. ContentType is the fixed literal LIVESTREAM, not a variable.
   * getUpsellForContent is the only nullable root here, and playerElementsForContent is a non-null
   * list of non-null elements.
   */
  public val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("livestream", LivestreamType.type.notNull()).arguments(listOf(CompiledArgument("ChannelID", CompiledVariable("channelID")), CompiledArgument("LivestreamID", CompiledVariable("livestreamID")))).selections(livestreamTypeFragment).build(), CompiledField.Builder("getUpsellForContent", UpsellType.type).arguments(listOf(CompiledArgument("ContentID", CompiledVariable("livestreamID")), CompiledArgument("ContentType", "LIVESTREAM"))).selections(upsellFragment).build(), CompiledField.Builder("products", ProductConnectionType.type.notNull()).arguments(listOf(CompiledArgument("ChannelID", CompiledVariable("channelID")))).selections(edgeSelections).build(), CompiledField.Builder("playerElementsForContent", PlayerElementType.type.notNull().list().notNull()).arguments(listOf(CompiledArgument("ContentID", CompiledVariable("livestreamID")))).selections(inAppMessageSelections).build())
}
