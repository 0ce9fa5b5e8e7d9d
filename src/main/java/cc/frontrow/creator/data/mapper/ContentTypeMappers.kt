/*
 * Maps the page model's ContentType onto the GraphQL ContentType. The when covers every page type
 * without an else, so a new page type fails compilation until it is mapped here.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.type.ContentType

/**
 * This lossy mapping turns shorts into VIDEO, and products and extensions into UNKNOWN__.
 */
internal fun cc.frontrow.creator.data.model.page.ContentType.toContentType() = when (this) {
    cc.frontrow.creator.data.model.page.ContentType.VIDEO,
    cc.frontrow.creator.data.model.page.ContentType.SHORT -> ContentType.VIDEO
    cc.frontrow.creator.data.model.page.ContentType.LIVESTREAM -> ContentType.LIVESTREAM
    cc.frontrow.creator.data.model.page.ContentType.PRODUCT,
    cc.frontrow.creator.data.model.page.ContentType.EXTENSION -> ContentType.UNKNOWN__
}
