/*
 * Holds a callback object whose invoke accepts no arguments and does nothing.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import kotlin.jvm.internal.Lambda

internal object ChangeMembershipCardChangeMembershipCardClosure : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
