package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.BannerFields
import app.graphql.types.StringType
import app.graphql.types.UpsellType
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.q_2
import com.apollographql.apollo3.api.w_2
import com.apollographql.apollo3.api.x_2

/**
 * Selection sets for the upsell query when it is used on its own.
 */
object UpsellSelections {
  public val upsellFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("Upsell", ApolloUtils.singletonList("Upsell", "Upsell", "typeCondition", "possibleTypes"), emptyList(), BannerFields.bannerFields))

  /**
   * Unlike the livestream root query, ContentType here comes from the "contentType" variable, so
   * callers can use it for any kind of content.
   */
  public val upsellForContentQuery: List<w_2> = listOf(p_2("getUpsellForContent", UpsellType.type, null, emptyList(), listOf(o_2("ContentID", x_2("contentId")), o_2("ContentType", ApolloUtils.checkedName("contentType", "ContentType", "name"))), upsellFragment))
}
