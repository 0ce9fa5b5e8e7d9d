package cc.frontrow.creator.ui.settings.purchases.screens.options.list

import app.membership.ActivePlan
import app.membership.Membership

/**
 * The action button shows when another plan than the active one is selected,
 * or when the active plan itself allows it.
 */
internal class MembershipOptionsViewModelShowActionButtonClosure :
    suspend (Membership?, List<Membership>) -> Boolean {

    override suspend fun invoke(selected: Membership?, memberships: List<Membership>): Boolean {
        val active = memberships.filterIsInstance<ActivePlan>().firstOrNull()
        // A cancelled active plan always shows the button. With no active plan, any non-null
        // selection shows it, and a null selection hides it.
        return selected != active || active?.isCancelled == true
    }
}
