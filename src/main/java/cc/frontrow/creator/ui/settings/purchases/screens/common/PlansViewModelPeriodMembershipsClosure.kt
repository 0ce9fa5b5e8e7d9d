/*
 * Returns the memberships grouped under the given payment period, or an empty list when the map
 * has no entry for it, so callers never get null.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import app.membership.Membership

internal class PlansViewModelPeriodMembershipsClosure :
    suspend (Map<PaymentPeriod, List<Membership>>, PaymentPeriod) -> List<Membership> {
    override suspend fun invoke(
        groupedMemberships: Map<PaymentPeriod, List<Membership>>,
        period: PaymentPeriod,
    ): List<Membership> =
        groupedMemberships[period] ?: emptyList()
}
