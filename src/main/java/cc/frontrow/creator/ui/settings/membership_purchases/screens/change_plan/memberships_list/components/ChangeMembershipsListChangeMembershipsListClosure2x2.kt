/*
 * Renders the payment-period section as one lazy list item: a centered heading, then a full-width
 * PaymentPeriodSelector showing the current period among the available ones. Selections are
 * wrapped in PeriodChangeClick, so each chosen period first reaches onPeriodUpdated and is then
 * logged as a click. Theme values here are read through the LocalColors, LocalTypography and
 * LocalDimens composition locals.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui.settings.membership_purchases.componets.PaymentPeriodSelector
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui_components.design_system.theme.LocalColors
import cc.frontrow.creator.ui_components.design_system.theme.LocalDimens
import cc.frontrow.creator.ui_components.design_system.theme.LocalTypography

internal class ChangeMembershipsListChangeMembershipsListClosure2x2(
    private val periodMembership: PaymentPeriod,
    private val periodMembershipsList: List<PaymentPeriod>,
    private val onPeriodUpdated: (PaymentPeriod) -> Unit,
    private val clickTracker: ClickTracker
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Text(
            text = stringResource(2131952217),
            modifier = Modifier.fillMaxWidth(),
            color = LocalColors.current.text.primary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.heading.medium
        )
        // Top padding uses sectionPadding to separate the selector from the heading, and bottom
        // padding uses itemSpacing before the next item. A new PeriodChangeClick is built on each
        // recomposition.
        PaymentPeriodSelector(
            Modifier.fillMaxWidth().padding(
                bottom = LocalDimens.current.itemSpacing,
                top = LocalDimens.current.sectionPadding
            ),
            periodMembership,
            periodMembershipsList,
            onPeriodSelected = PeriodChangeClick(
                onPeriodUpdated,
                clickTracker
            )
        )
    }
}
