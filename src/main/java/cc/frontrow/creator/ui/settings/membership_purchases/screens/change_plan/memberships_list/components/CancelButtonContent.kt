/*
 * Draws the single action button inside the active plan card, as a composable lambda object. For a
 * non-free plan it emits a top spacer and then one button. When the plan can be resubscribed, the
 * button uses the caller's style and fires ResubscribeClick. Otherwise it is an OutlineDestructive
 * button, ignoring buttonStyle, that fires a remembered CancelClick. Both handlers send a
 * MembershipAction up through onMembershipAction and then log a click.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import membership.ActivePlan
import membership.FreeMembership
import membership.MembershipAction

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButton
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle
import cc.frontrow.creator.ui_components.design_system.theme.LocalDimens

internal class CancelButtonContent(
    private val activePlan: ActivePlan,
    private val buttonModifier: Modifier,
    private val buttonStyle: FrontrowRegularButtonStyle,
    private val onMembershipAction: (MembershipAction) -> Unit,
    private val clickTracker: ClickTracker,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Free memberships get neither a cancel nor a resubscribe button
        if ((activePlan as Any) is FreeMembership) {
            return
        }
        // The spacer comes after the free-plan check, so free plans add no gap to the card.
        Spacer(Modifier.height(LocalDimens.current.buttonTopSpacing))
        if (activePlan.canResubscribe) {
            FrontrowRegularButton(
                buttonModifier,
                stringResource(2131952210),
                buttonStyle,
                onClick = ResubscribeClick(onMembershipAction, activePlan, clickTracker)
            )
        } else {
            // Keyed on all three inputs, so one CancelClick instance is reused across
            // recompositions until any of them changes.
            val onCancel = remember(onMembershipAction, activePlan, clickTracker) {
                CancelClick(onMembershipAction, activePlan, clickTracker)
            }
            FrontrowRegularButton(
                buttonModifier,
                stringResource(2131952190),
                FrontrowRegularButtonStyle.OutlineDestructive,
                onClick = onCancel
            )
        }
    }
}
