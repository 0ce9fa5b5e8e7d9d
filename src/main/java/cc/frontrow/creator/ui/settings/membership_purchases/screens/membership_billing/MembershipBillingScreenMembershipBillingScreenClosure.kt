/*
 * Singleton Function0 whose invoke does nothing and returns Unit, shared as a no-op callback.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.membership_billing

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal object MembershipBillingScreenMembershipBillingScreenClosure : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
