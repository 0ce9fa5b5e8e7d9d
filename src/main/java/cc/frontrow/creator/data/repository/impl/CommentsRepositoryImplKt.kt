/*
 * Maps each page item type to its matching content type.
 */
@file:JvmName("CommentsRepositoryImplKt")

package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.type.ContentType

/**
 * This when expression must cover every PageItemType, so adding an item type won't compile until
 * it gets a branch here.
 */
internal fun PageItemType.getContentTypeFromPageItemType(): ContentType = when (this) {
    PageItemType.VIDEO -> ContentType.VIDEO
    PageItemType.LIVESTREAM -> ContentType.LIVESTREAM
    PageItemType.PODCAST -> ContentType.PODCAST
    PageItemType.UNKNOWN -> ContentType.UNKNOWN__
    PageItemType.PRODUCT,
    PageItemType.BANNER,
    PageItemType.COLLECTION,
    PageItemType.PLAYLIST,
    PageItemType.CAROUSEL -> TODO()
}
