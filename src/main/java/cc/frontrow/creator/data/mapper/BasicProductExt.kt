/*
 * Converts a fetched product into the local Product model. Prices arrive as integer hundredths and
 * become joda Money in the product's own currency, and visibility is translated. Images are copied
 * with null entries dropped. Money.of throws if the currency code is not recognised or if the
 * amount has more decimal places than that currency allows.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.BasicProduct
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.product.ProductImage
import cc.frontrow.creator.data.type.ProductVisibility
import java.math.BigDecimal
import org.joda.money.CurrencyUnit
import org.joda.money.Money

fun BasicProduct.toProduct(): Product = Product(
    id = id,
    title = title,
    description = description,
    price = Money.of(CurrencyUnit.of(currency.rawValue), BigDecimal.valueOf(price.toLong()).divide(BigDecimal.valueOf(100L))),
    vendor = vendor,
    openURL = openURL,
    visibility = visibility.toContentVisibility(),
    contentType = PageItemType.PRODUCT,
    compareAtPrice = compareAtPrice?.let {
        // compareAtPrice uses the same currency and the same division by 100 as price, so 2500
        // becomes 25.00; a null value stays null.
        Money.of(CurrencyUnit.of(currency.rawValue), BigDecimal.valueOf(it.toLong()).divide(BigDecimal.valueOf(100L)))
    },
    images = images?.mapNotNull { image ->
        image?.let {
            // A null images list becomes an empty list, and null entries inside it are skipped by
            // mapNotNull.
            ProductImage(
                id = it.id,
                imageUrl = it.url
            )
        }
    } ?: emptyList()
)

/**
 * Private function to map response element (BasicProduct.Visibility) to
 * local equivalence (ContentVisibility).
 * @param visibility in the reponse
 * @returns local equivalence
 */
private fun ProductVisibility.toContentVisibility(): ContentVisibility = when (this) {
    ProductVisibility.UNLISTED -> ContentVisibility.UNLISTED
    ProductVisibility.DRAFT -> ContentVisibility.DRAFT
    ProductVisibility.PUBLISHED -> ContentVisibility.PUBLISHED
    // Unrecognised server values fall into UNKNOWN__ and are kept as UNKNOWN.
    ProductVisibility.UNKNOWN__ -> ContentVisibility.UNKNOWN
}
