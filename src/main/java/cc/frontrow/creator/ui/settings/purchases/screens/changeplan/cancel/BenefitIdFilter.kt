/*
 * Predicate that accepts a membership benefit only when its id is in the given set.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import app.subscription2.MembershipBenefit

class BenefitIdFilter(val ids: Set<String>) :
    Function1<MembershipBenefit, Boolean> {
    override fun invoke(p0: MembershipBenefit): Boolean = ids.contains(p0.id)
}
