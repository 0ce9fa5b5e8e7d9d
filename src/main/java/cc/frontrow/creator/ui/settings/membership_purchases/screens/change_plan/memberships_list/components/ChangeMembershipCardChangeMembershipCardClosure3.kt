/*
 * Restarts the card composition with the arguments captured when the card was first composed. Each
 * stored value is passed straight back to BottomSheetOption.ChangeMembershipCard along with the
 * new composer.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import membership.MembershipItem

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ChangeMembershipCardChangeMembershipCardClosure3(
    private val modifier: o_2,
    private val membership: MembershipItem,
    private val actionButtons: Function2<j_2, Int, Unit>,
    private val selectedMembershipPeriod: PaymentPeriod,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    /**
     * p2 is ignored. The captured changed is forced to have bit 0 set before w_2.a0; for example,
     * 6 becomes 7, and 7 stays 7. defaultBits passes through untouched.
     */
    override fun invoke(p1: j_2, p2: Int) {
        BottomSheetOption.ChangeMembershipCard(
            modifier,
            membership,
            actionButtons,
            selectedMembershipPeriod,
            p1,
            w_2.a0(changed or 1),
            defaultBits
        )
    }
}
