/*
 * Holds every argument of one ChangePlanCard call so Compose can re-run that call on its own when
 * the card recomposes. invoke passes the same modifier, item, callback, state, period and default
 * flags back to ChangePlanCard, together with the composer it is given.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import membership.MembershipItem
import membership.MembershipItemState

internal class ChangePlanCardChangePlanCardClosure3(
    private val modifier: Modifier,
    private val item: MembershipItem,
    private val onMembershipSelected: (MembershipItem) -> Unit,
    private val subscriptionCardPreview: MembershipItemState,
    private val selectedPeriod: PaymentPeriod,
    private val changedBits: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming Int is ignored. The changed flags come from the captured bits with the lowest
     * bit set, passed through updateChangedFlags.
     */
    override fun invoke(
        composer: Composer,

        unused: Int,
    ) = ChangePlanCard(modifier, item, onMembershipSelected, subscriptionCardPreview, selectedPeriod, composer, updateChangedFlags(changedBits or 1), defaultFlags)
}
