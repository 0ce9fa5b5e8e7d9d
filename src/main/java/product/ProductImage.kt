package product

import java.net.URL

/**
 * a presentation of a product image
 */
data class ProductImage(val id: String, val imageUrl: URL?)
