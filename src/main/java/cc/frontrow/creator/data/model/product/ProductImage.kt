/*
 * One product image; its nullable URL can become Product's thumbnail.
 */
package cc.frontrow.creator.data.model.product

data class ProductImage(
    val id: String,
    val imageUrl: String?
)
