/*
 * Renders the active-plan section as one lazy list item: a centered heading, the plan's subtitle
 * if present, the ActivePlanCard, and a divider closing the section. The card gets a
 * CancelButtonContent built from the same plan, modifier, style, action callback and tracker, so
 * this class only forwards its constructor values. All text colors, typography and spacing come
 * from FrontrowTheme.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import membership.ActivePlan
import membership.MembershipAction

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle
import cc.frontrow.creator.ui_components.design_system.theme.FrontrowTheme

/**
 * Active plan section: title, optional subtitle, plan card with the cancel or resubscribe button.
 *
 * Tapping the button triggers a [MembershipAction].
 */
internal class ChangeMembershipsListChangeMembershipsListClosure2x1x1(
    private val activePlan: ActivePlan,
    private val buttonModifier: Modifier,
    private val buttonStyle: FrontrowRegularButtonStyle,
    private val onMembershipAction: (MembershipAction) -> Unit,
    private val clickTracker: ClickTracker,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Text(
            text = stringResource(2131952216),
            modifier = Modifier.fillMaxWidth(),
            color = FrontrowTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = FrontrowTheme.typography.heading.medium
        )
        Spacer(Modifier.height(FrontrowTheme.dimens.itemSpacing))
        // When subtitle is null, both the text and its trailing spacer are skipped, so the card
        // sits one itemSpacing below the heading instead of two.
        activePlan.subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = FrontrowTheme.colors.text.secondary,
                textAlign = TextAlign.Center,
                style = FrontrowTheme.typography.body.regular
            )
            Spacer(Modifier.height(FrontrowTheme.dimens.itemSpacing))
        }
        // A new CancelButtonContent instance is created on each recomposition of this item, and
        // the plan's details go in as the last argument.
        ActivePlanCard(
            Modifier.fillMaxWidth(),
            activePlan,
            CancelButtonContent(
                activePlan,
                buttonModifier,
                buttonStyle,
                onMembershipAction,
                clickTracker
            ),
            activePlan.details
        )
        Spacer(Modifier.height(FrontrowTheme.dimens.itemSpacing))
        // The divider's vertical padding adds sectionPadding above and below it, on top of the
        // itemSpacing spacer just before it.
        Divider(
            modifier = Modifier.padding(vertical = FrontrowTheme.dimens.sectionPadding),
            thickness = FrontrowTheme.dimens.dividerThickness,
            color = FrontrowTheme.colors.border.primary
        )
    }
}
