/*
 * Home event reporting a viewed product by its id and content type.
 */
package home

import cc.frontrow.creator.data.model.page.ContentType

data class ProductViewed(
    val productId: String,
    val contentType: ContentType
) : HomeEvent()
