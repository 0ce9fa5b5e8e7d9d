/*
 * Holds the BasicProduct fragment's fields as an immutable Apollo fragment value, with a nested
 * Image type describing entries of its optional image list.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ProductCurrency
import cc.frontrow.creator.data.type.ProductStyleType
import cc.frontrow.creator.data.type.ProductVisibility

import com.apollographql.apollo3.api.Fragment

data class BasicProduct(
  val id: String,
  val channelID: String,
  /**
   * 幣別
   */
  val currency: ProductCurrency,
  val title: String?,
  val description: String?,
  val visibility: ProductVisibility,
  val price: Int,
  val vendor: String?,
  val openURL: String?,
  val compareAtPrice: Int?,
  val styleType: ProductStyleType,
  val images: List<Image?>?
) : Fragment.Data {
  /**
   * Both the list and its entries may be null, and a non-null entry always carries an id.
   */
  data class Image(
    val url: String?,
    val id: String
  )
}
