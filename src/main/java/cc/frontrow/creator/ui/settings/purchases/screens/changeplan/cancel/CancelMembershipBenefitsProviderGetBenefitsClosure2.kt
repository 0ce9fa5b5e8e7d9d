/*
 * Maps a membership benefit to its id, for use wherever a benefit-to-key function is expected.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import app.subscription2.MembershipBenefit

internal object CancelMembershipBenefitsProviderGetBenefitsClosure2 : Function1<MembershipBenefit, String> {
    override fun invoke(p0: MembershipBenefit): String = p0.id
}
