/*
 * Maps a membership benefit to its id, so benefits can be keyed or compared by id.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import app.subscription2.MembershipBenefit

internal object CancelMembershipBenefitsProviderGetFreeBenefitsClosure2 : Function1<MembershipBenefit, String> {
    override fun invoke(p0: MembershipBenefit): String = p0.id
}
