/*
 * Predicate that returns true only when the DTO's plan has PaymentProvider.GOOGLE as its provider.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.type.PaymentProvider
import dto.SubscriptionDto

internal object ChannelSubscriptionsV2RepositoryImplToSubscriptionClosure2 : (SubscriptionDto) -> Boolean {
    override fun invoke(it: SubscriptionDto): Boolean = it.plan.provider == PaymentProvider.GOOGLE
}
