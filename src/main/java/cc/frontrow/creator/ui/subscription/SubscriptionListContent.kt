/*
 * Fills a list scope in three calls. First the HeaderItemLambda entry goes in through m_2.b, then
 * one entry per subscription through s with no key, then SubscriptionComposables.composable
 * through r.
 */
package cc.frontrow.creator.ui.subscription

import androidx.compose.foundation.lazy.m_2

import components.HeaderItemLambda

class SubscriptionListContent(
    val subscriptions: List<Any>,
    val showHeader: Boolean,
) : Function1<m_2, Unit> {
    override fun invoke(scope: m_2) {
        val header = HeaderItemLambda(showHeader, 3)
        m_2.b(scope, androidx.compose.runtime.internal.a_2(887931130, header, true))
        // Every entry's content type is null, because SubscriptionItemKeyNull ignores its
        // argument.
        val contentType = SubscriptionItemKeyNull
        val items = subscriptions
        val count = items.size
        val itemContentType = SubscriptionItemContentType(
            contentType = contentType,
            items = items,
        )
        // currentSubscriptionId is null here, so no entry is ever flagged as current.
        val itemContent = SubscriptionItemContent(
            items = items,
            currentSubscriptionId = null,
        )
        val itemContentLambda = androidx.compose.runtime.internal.a_2(-632812321, itemContent, true)
        val intervalContent = scope as androidx.compose.foundation.lazy.g
        // Items have no key, only a content type
        intervalContent.s(count, null, itemContentType, itemContentLambda)
        intervalContent.r(null, null, SubscriptionComposables.composable)
    }
}
