/*
 * Turns a subscription into a MembershipPlan priced for the selected payment period. It combines
 * subscription fields, upsell media access, localized texts from the mapper's context and the
 * matching plan info.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.entities.mapper

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import formatting.toLabel
import java.util.Locale
import subscription.Subscription
import uimodel.MembershipPlan
import upsell.UpsellAccessItem

/** Maps a subscription to a plan for the selected payment period, or null when it has no such plan. */
internal class MembershipsMapperBuildRecommendedMembershipsClosure2(
    private val selectedPaymentPeriod: PaymentPeriod,
    private val mapper: MembershipsMapper,
    private val upsellAccessItem: UpsellAccessItem,
) : (Subscription) -> MembershipPlan? {

    override fun invoke(subscription: Subscription): MembershipPlan? {
        val context = mapper.context
        // Without plan info for the period the result is null and nothing else is built. The title
        // formats the subscription name into a resource string, then uppercases it with
        // Locale.ROOT so the case does not depend on the device locale.
        return findPlanInfo(subscription, selectedPaymentPeriod)?.let { planInfo ->
            MembershipPlan(
                name = subscription.name,
                id = subscription.id,
                benefits = subscription.benefits.map { map(it) },
                durationMonths = subscription.durationMonths,
                mediaAccess = upsellAccessItem.mediaAccessFor(subscription.durationMonths),
                buttonText = context.getString(2131951789),
                title = context.getString(2131952453).format(subscription.name)
                    .uppercase(Locale.ROOT),
                isRecommended = subscription.isRecommended,
                priceLabel = planInfo.priceLabel.toLabel(),
                productId = planInfo.productId
            )
        }
    }
}
