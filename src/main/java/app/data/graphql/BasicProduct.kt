/*
 * Holds one product parsed from a GraphQL fragment. BasicProductAdapter builds it from JSON and
 * writes it back, and nullable properties mark optional fields.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ProductCurrency
import cc.frontrow.creator.data.type.ProductVisibility
import com.apollographql.apollo3.api.Fragment

data class BasicProduct(
    val id: String,
    val currency: ProductCurrency,
    val title: String?,
    val description: String?,
    val visibility: ProductVisibility,
    val price: Int,
    val openURL: String?,
    val compareAtPrice: Int?,
    val images: List<Image?>?,
    val audiences: List<AudienceWrapper>?
) : Fragment.Data
