/*
 * Stores the plan the user picks in the view model's saved state under "selectedPlan", where
 * selectedPlan reads it.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options.list

import app.membership.Membership

internal class MembershipOptionsNewPlanSelectedHandler(
  private val viewModel: MembershipOptionsViewModel,
) : Function1<Membership, Unit> {
  override fun invoke(newPlan: Membership) {
    viewModel.savedStateHandle["selectedPlan"] = newPlan
  }
}
