/*
 * Maps a DTO's plan to a domain Subscription with SubscriptionPlanMapper; if that throws any
 * Exception, it calls Logger.log, passes an IllegalStateException naming the DTO to k_2.k, and
 * returns null.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.mapper.SubscriptionPlanMapper
import com.bugsnag.android.k_2
import domain.Subscription
import dto.SubscriptionDto
import logging.Logger

internal object ChannelSubscriptionsV2RepositoryImplToSubscriptionClosure3 : (SubscriptionDto) -> Subscription? {
    override fun invoke(plan: SubscriptionDto): Subscription? {
        return try {
            SubscriptionPlanMapper.map(plan.plan)
        } catch (ignore: Exception) {
            Logger.log()
            k_2.k(IllegalStateException("cannot map subscription plan $plan"))
            null
        }
    }
}
