/*
 * Converts a fetched page item into the local PageItem model by translating its style type and
 * choosing which nested result to unwrap from the item's content type. Video and livestream
 * content get a subscription tier by matching the content's subscriptionID against the caller's
 * list, while product content is mapped without one. When the nested result the content type calls
 * for is absent, mapping throws UnexpectedResponseException, and the message includes the whole
 * item.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.BasicPageItem
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.page.PageItem
import cc.frontrow.creator.data.model.page.PageItemStyleType
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.type.PageItemContentType
import cc.frontrow.creator.data.util.FeatureFlagUtil

/**
 * possibleSubscriptions is only read to find a tier; if it is empty or nothing matches, the video
 * or livestream is built with a null tier.
 */
fun BasicPageItem.toPageItem(
    possibleSubscriptions: List<BasicSubscription>,
    featureFlagUtil: FeatureFlagUtil
): PageItem = PageItem(
    id = id,
    pageId = pageID,
    order = position,
    styleType = styleType.toPageItemStyleType(),
    channelID = channelID,
    content = when (contentType) {
        // TODO: fix casting
        PageItemContentType.VIDEO -> result?.onPageItemVideoResult?.video?.basicVideo?.let {
            // firstOrNull returns the earliest match, so with ids A, B, B in the list and
            // subscriptionID B, the second entry's tier is used; with subscriptionID C no tier is
            // attached.
            val subscription = possibleSubscriptions.firstOrNull { subscription -> subscription.id == it.subscriptionID }
            it.toVideo(subscription?.toTier())
        } ?: throw UnexpectedResponseException("Expected video in response: $this")

        // TODO: fix casting
        PageItemContentType.LIVESTREAM -> result?.onPageItemLivestreamResult?.livestream?.basicLivestream?.let {
            // Same lookup as for video, so duplicate ids also resolve to the first match here.
            val subscription = possibleSubscriptions.firstOrNull { subscription -> subscription.id == it.subscriptionID }
            it.toLivestream(subscription?.toTier())
        } ?: throw UnexpectedResponseException("Expected livestream in response: $this")

        PageItemContentType.PODCAST -> TODO()

        // TODO: fix casting
        PageItemContentType.PRODUCT -> result?.onPageItemProductResult?.product?.basicProduct?.toProduct()
            ?: throw UnexpectedResponseException("Expected product in response: $this")

        PageItemContentType.BANNER -> TODO()
        PageItemContentType.COLLECTION -> TODO()
        PageItemContentType.PLAYLIST -> TODO()
        PageItemContentType.CAROUSEL -> TODO()
        PageItemContentType.UNKNOWN__ -> TODO()
    }
)

/**
 * Private function to map response element (BasicPageItem.styleType) to
 * local equivalence (PageItemStyleType).
 * @param styleType the styleType of the page item
 * @returns local equivalence
 */
private fun cc.frontrow.creator.data.type.PageItemStyleType.toPageItemStyleType(): PageItemStyleType = when (this) {
    cc.frontrow.creator.data.type.PageItemStyleType.FEATURED -> PageItemStyleType.FEATURED
    cc.frontrow.creator.data.type.PageItemStyleType.VERTICAL -> PageItemStyleType.VERTICAL
    cc.frontrow.creator.data.type.PageItemStyleType.HORIZONTAL -> PageItemStyleType.HORIZONTAL
    // A style value the generated enum does not know arrives as UNKNOWN__ and is kept as UNKNOWN
    // instead of failing.
    cc.frontrow.creator.data.type.PageItemStyleType.UNKNOWN__ -> PageItemStyleType.UNKNOWN
}
