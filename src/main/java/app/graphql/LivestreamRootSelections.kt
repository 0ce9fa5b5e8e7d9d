package app.graphql

import app.di2.ApolloUtils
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
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.q_2
import com.apollographql.apollo3.api.s
import com.apollographql.apollo3.api.w_2
import com.apollographql.apollo3.api.x_2

/**
 * Root selections for the livestream screen: four top-level fields fetched in one request, all
 * keyed off the same channelID and livestreamID variables.
 */
object LivestreamRootSelections {
  public val livestreamTypeFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("Livestream", ApolloUtils.singletonList("Livestream", "Livestream", "typeCondition", "possibleTypes"), emptyList(), LivestreamAdFields.livestreamWithAdFields))

  public val upsellFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("Upsell", ApolloUtils.singletonList("Upsell", "Upsell", "typeCondition", "possibleTypes"), emptyList(), BannerFields.bannerFields))

  public val productFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("Product", ApolloUtils.singletonList("Product", "Product", "typeCondition", "possibleTypes"), emptyList(), ProductSelections.productSelections))

  /**
   * "node" uses the plain product type, unlike "edges", which goes through checkedType, so the two
   * may differ in nullability or list wrapping.
   */
  public val nodeSelections: List<w_2> = listOf(p_2("node", ProductType2.type, null, emptyList(), emptyList(), productFragment))

  public val edgeSelections: List<w_2> = listOf(p_2("edges", ApolloUtils.checkedType(ProductEdgeType.type, "edges", "name", "type"), null, emptyList(), emptyList(), nodeSelections))

  public val inAppMessageFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("InAppMessage", ApolloUtils.singletonList("InAppMessage", "InAppMessage", "typeCondition", "possibleTypes"), emptyList(), InAppMessageSelections.inAppMessageFields))

  /**
   * playbackPosition and showOnce sit outside the in-app message fragment, so they describe each
   * player element rather than the message itself.
   */
  public val inAppMessageSelections: List<w_2> = listOf(p_2("id", ApolloUtils.checkedFragment(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("playbackPosition", ApolloUtils.checkedFragment(IntType.type, "playbackPosition", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("showOnce", ApolloUtils.checkedFragment(BooleanType.type, "showOnce", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("inAppMessage", InAppMessageType2.type, null, emptyList(), emptyList(), inAppMessageFragment))

  /**
   * getUpsellForContent reuses livestreamID as its ContentID and fixes ContentType to the literal
   * "LIVESTREAM", so this query carries no contentType variable. playerElementsForContent wraps
   * its type in s.b, then s.a, then s.b, nesting the element type in a list rather than returning
   * a single value.
   */
  public val rootSelections: List<w_2> = listOf(p_2("livestream", ApolloUtils.checkedDefinition(LivestreamType.type, "livestream", "name", "type"), null, emptyList(), listOf(o_2("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name")), o_2("LivestreamID", ApolloUtils.checkedName("livestreamID", "LivestreamID", "name"))), livestreamTypeFragment), p_2("getUpsellForContent", UpsellType.type, null, emptyList(), listOf(o_2("ContentID", x_2("livestreamID")), o_2("ContentType", "LIVESTREAM")), upsellFragment), p_2("products", ApolloUtils.checkedDefinition(ProductConnectionType.type, "products", "name", "type"), null, emptyList(), listOf(o_2("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name"))), edgeSelections), p_2("playerElementsForContent", s.b(s.a(s.b(PlayerElementType.type))), null, emptyList(), listOf(o_2("ContentID", x_2("livestreamID"))), inAppMessageSelections))
}
