/*
 * Empty Function0 singleton that holds no state and does nothing when invoked, returning Unit.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.membership_billing

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal object MembershipBillingScreenMembershipBillingScreenClosure3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
