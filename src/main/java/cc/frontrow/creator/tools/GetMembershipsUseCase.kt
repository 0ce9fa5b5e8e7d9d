package cc.frontrow.creator.tools

import billing.GooglePlayPlan
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import conversions.toSubscriptionPeriod
import kotlin.reflect.full.a_2
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mappers.MembershipMapper
import app.membership.ActivePlan
import memberships.InactivePlan
import app.membership.Membership
import memberships.PlanInfo
import states.SubscriptionState
import subscriptions.ChannelSubscription
import app.subscription2.CurrentSubscription
import upsell.UpsellItem

class GetMembershipsUseCase(private val mapper: MembershipMapper) {

    suspend operator fun invoke(
        userSubscription: CurrentSubscription?,
        channelSubscriptions: List<ChannelSubscription>,
        upsellItem: UpsellItem?,
        isChangeMembership: Boolean,
        googlePlayPlans: List<GooglePlayPlan>
    ): Map<PaymentPeriod, List<Membership>> {
        // coroutineScope makes the call wait for both period jobs, and a failure in one cancels
        // the other.
        return coroutineScope {
            fun asyncMapper(period: PaymentPeriod) = async {
                val context = mapper.context
                val memberships = mutableListOf<Membership>()

                // 訂閱未啟用時的原方案（僅非 0 類型的 mapper）
                val pendingMembership: InactivePlan? = if (
                    mapper.type != 0 &&
                    userSubscription != null &&
                    userSubscription.status != SubscriptionState.ACTIVE
                ) {
                    // Only the first channel subscription with noPlans is used. If there is none,
                    // no pending plan is shown.
                    val authorSubscription = channelSubscriptions.firstOrNull { it.noPlans }
                    if (authorSubscription != null) {
                        InactivePlan(
                            title = authorSubscription.title,
                            id = authorSubscription.id,
                            upsellItem = if (upsellItem != null) a_2.w(upsellItem, authorSubscription.level) else null,
                            status = context.getString(cc.frontrow.creator.R.string.plan_expired_at).format(authorSubscription.title),
                            badge = null,
                            benefits = a_2.M(authorSubscription.benefits, true)
                        )
                    } else null
                } else null

                // The pending plan is added before the active plan and the others. The sort below
                // is stable, so this order decides ties on price.
                if (pendingMembership != null) {
                    memberships.add(pendingMembership)
                }

                // Type 0 shows the active plan only under the period that matches the
                // subscription's plan period, with the upsell item. Other types show it under both
                // periods, without an upsell item.
                val activeMembership: ActivePlan? = if (mapper.type == 0) {
                    if (userSubscription == null) {
                        // NO_SUBSCRIPTION 狀態的 Membership
                        val authorSubscription = channelSubscriptions.firstOrNull { it.noPlans }
                        authorSubscription?.let { a_2.L(it, context, upsellItem) }
                    } else {
                        if (userSubscription.plan.period == period.toSubscriptionPeriod()) {
                            // ACTIVE 狀態的 Membership
                            a_2.K(userSubscription, upsellItem, googlePlayPlans)
                        } else {
                            null // 不同週期，不顯示
                        }
                    }
                } else {
                    if (userSubscription != null) {
                        a_2.K(userSubscription, null, googlePlayPlans)
                    } else {
                        val authorSubscription = channelSubscriptions.firstOrNull { it.noPlans }
                        authorSubscription?.let { a_2.L(it, context, null) }
                    }
                }

                if (activeMembership != null) {
                    memberships.add(activeMembership)
                }

                // 其他方案
                memberships.addAll(channelSubscriptions
                    .asSequence()
                    .filter {
                        // This check ignores the element, so the other plans are all kept or all
                        // dropped. They are kept only when a subscription exists and is not
                        // ACTIVE.
                        userSubscription != null && userSubscription.status != SubscriptionState.ACTIVE
                    }
                    .mapNotNull { authorSubscription ->
                        if (isChangeMembership) {
                            a_2.L(authorSubscription, context, upsellItem)
                        } else {
                            authorSubscription.toPlanInfo(userSubscription, period, upsellItem)
                        }
                    }
                    .toList(),
                )

                // 排序
                val sortedMemberships = memberships.sortedByDescending { membership ->
                    when (membership) {
                        is PlanInfo -> membership.planPrice?.rawValue ?: 0
                        is ActivePlan -> membership.rawPrice
                        else -> 0
                    }
                }

                // Highest price comes first. A PlanInfo without a price, or any other type, counts
                // as 0. For example, prices 300, 0 and 150 become 300, 150, 0.
                Pair(period, sortedMemberships)
            }

            // The result always holds exactly two keys, MONTHLY and YEARLY.
            mapOf(
                asyncMapper(PaymentPeriod.MONTHLY).await(),
                asyncMapper(PaymentPeriod.YEARLY).await()
            )
        }
    }
}
