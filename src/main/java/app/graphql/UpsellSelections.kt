/*
 * Declares the compiled selection tree for a query that fetches the upsell for one piece of
 * content. The upsell's banner fields are read through a fragment on Upsell.
 */
package app.graphql

import app.graphql.selections.BannerFields
import app.graphql.types.StringType
import app.graphql.types.UpsellType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object UpsellSelections {
  public val upsellFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Upsell", listOf("Upsell")).selections(BannerFields.bannerFields).build())

  /**
   * The livestream root selections fix ContentType to LIVESTREAM, but here both ContentID and
   * ContentType come from the variables contentId and contentType. The caller chooses the content
   * type, and the result may be null.
   */
  public val upsellForContentQuery: List<CompiledSelection> = listOf(CompiledField.Builder("getUpsellForContent", UpsellType.type).arguments(listOf(CompiledArgument("ContentID", CompiledVariable("contentId")), CompiledArgument("ContentType", CompiledVariable("contentType")))).selections(upsellFragment).build())
}
