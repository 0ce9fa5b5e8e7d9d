/*
 * A no-op callback that takes no arguments and returns Unit immediately.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import kotlin.Unit

internal object ChangeMembershipListScreenChangeMembershipListScreenClosure : Function0<Unit> {
    override fun invoke() = Unit
}
