/*
 * Holds the active plan and the chosen plan, either of which may be null, with the text shown
 * about them.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import app.membership.ActivePlan
import app.membership.MembershipPlan

data class ChangePlanInfo(
    val activePlan: ActivePlan?,
    val selectedPlan: MembershipPlan?,
    val infoText: String
)
