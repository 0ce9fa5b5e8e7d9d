/*
 * Acts as a restart lambda: each time Compose calls it with a Composer, it calls
 * ChangeMembershipsList again with the arguments captured at construction. The force argument is
 * ignored. The stored changed flags are passed through updateChangedFlags, and the default mask is
 * passed unchanged.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import membership.MembershipAction
import membership.MembershipItem

/**
 * Re-runs ChangeMembershipsList with the same arguments when its scope is recomposed.
 */
@Suppress("LongParameterList")
internal class ChangeMembershipsListChangeMembershipsListClosure3(
    private val modifier: Modifier,
    private val membershipList: List<MembershipItem>,
    private val periodMembership: PaymentPeriod,
    private val periodMembershipsList: List<PaymentPeriod>,
    private val onPeriodUpdated: (PaymentPeriod) -> Unit,
    private val onMembershipAction: (MembershipAction) -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    /**
     * The or with 1 always sets the lowest bit of changed before updateChangedFlags adjusts it.
     * For example, 0 becomes 1 and 6 becomes 7.
     */
    override fun invoke(composer: Composer, force: Int) {
        ChangeMembershipsList(
            modifier,
            membershipList,
            periodMembership,
            periodMembershipsList,
            onPeriodUpdated,
            onMembershipAction,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
