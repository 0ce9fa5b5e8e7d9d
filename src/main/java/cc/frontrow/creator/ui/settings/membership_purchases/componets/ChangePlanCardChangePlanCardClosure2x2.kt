/*
 * Draws the header of a plan card: the membership name in upper case over a row with the formatted
 * price and a per-month or per-year suffix. The item and payment period are fixed when the object
 * is built. Each call to invoke draws from those two values, so a new period needs a new instance.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cc.frontrow.creator.R
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui_components.design_system.theme.AppTheme
import membership.MembershipItem
import pricing.formattedPrice
import resources.getStringResource

import java.util.Locale

/**
 * Works as a composable block with a ColumnScope receiver, so it can be passed wherever a card's
 * column content is expected.
 */
internal class ChangePlanCardChangePlanCardClosure2x2(
    private val item: MembershipItem,
    private val selectedPeriod: PaymentPeriod,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(
        outlinedCard: ColumnScope,
    ) {
        // The two padding calls stack. Both sides get extra-large horizontal spacing. The top gets
        // extra-large spacing and the bottom only large spacing, so the content sits closer to the
        // card's lower edge than to its top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.spacingExtraLarge)
                .padding(
                    top = AppTheme.dimensions.spacingExtraLarge,
                    bottom = AppTheme.dimensions.spacingLarge,
                ),
        ) {
            Row {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingSmall),
                ) {
                    // Locale.ROOT keeps the upper-casing the same on every device language. A
                    // Turkish locale, for example, would otherwise turn "i" into a dotted capital.
                    Text(
                        text = item.name.uppercase(Locale.ROOT),
                        color = AppTheme.colors.text.primary,
                        style = AppTheme.typography.body.small,
                    )

                    // Bottom alignment lines up the large price and the small suffix on their
                    // lower edges.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingSmall),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        Text(
                            text = formattedPrice(item),
                            color = AppTheme.colors.text.primary,
                            style = AppTheme.typography.title.large,
                        )

                        // Only MONTHLY picks the per-month string, and every other PaymentPeriod
                        // value shows per-year. The small bottom padding then lifts the suffix
                        // slightly above the price's bottom edge.
                        Text(
                            text = if (selectedPeriod == PaymentPeriod.MONTHLY) getStringResource(R.string.membership_purchases_purchase_plan_per_month) else getStringResource(R.string.membership_purchases_purchase_plan_per_year),
                            modifier = Modifier.padding(
                                bottom = AppTheme.dimensions.spacingSmall,
                            ),
                            color = AppTheme.colors.text.secondary,
                            style = AppTheme.typography.body.small,
                        )
                    }
                }
            }
        }
    }
}
