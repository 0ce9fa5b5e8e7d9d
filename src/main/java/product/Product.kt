package product

import content.ContentItem
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.page.ContentType
import java.net.URL
import org.joda.money.Money

/**
 * Content item representing a product.
 *
 * @property id Unique identifier for the product.
 * @property title Display title of the product.
 * @property description Description of the product.
 * @property contentType type of content.
 * @property hasExcludedRegions Whether this content item is excluded in certain regions.
 * @property price A monetary unit price of a product.
 * @property openURL Optional external link.
 * @property compareAtPrice Optional comparison/informational price.
 * @property images List of images. The first one provides [imageUrl].
 */
data class Product(
    override val id: String,
    override val title: String?,
    override val description: String?,
    override val contentType: ContentType,
    override val visibility: ContentVisibility,
    override val hasExcludedRegions: Boolean,
    val price: Money,
    val openURL: URL?,
    val compareAtPrice: Money?,
    val images: List<ProductImage>
) : ContentItem {
    /**
     * Derived from the first entry of images only; later images never affect it, and an empty list
     * yields null.
     */
    override val imageUrl: URL?
        get() = if (images.isNotEmpty()) {
            // The first image's own imageUrl may itself be null, so a non-empty list can still
            // give null.
            images[0].imageUrl
        } else {
            null
        }
}
