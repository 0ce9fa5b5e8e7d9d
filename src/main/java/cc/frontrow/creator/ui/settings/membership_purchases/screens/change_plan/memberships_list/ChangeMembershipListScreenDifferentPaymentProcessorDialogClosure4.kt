/*
 * Holds the processor and close callback of one DifferentPaymentProcessorDialog call so the
 * composer can run the dialog again with the same arguments.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

import cc.frontrow.creator.data.model.purchase.PaymentProcessor

import kotlin.Unit

internal class ChangeMembershipListScreenDifferentPaymentProcessorDialogClosure4(
    val membershipPaymentProcessor: PaymentProcessor,
    val onClose: () -> Unit,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0x1 is set on the stored changed flags before w_2.a0, and default is forwarded
        // unchanged.
        DifferentPaymentProcessorDialog(membershipPaymentProcessor, onClose, composer, w_2.a0(changed or 0x1), default)
    }
}
