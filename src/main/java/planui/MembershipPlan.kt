/*
 * Draws one membership card as a padded column, taking colours, type, spacing and shapes from the
 * theme tokens. The style's two flags act independently: isCurrent adds a label above the name,
 * and isSelectable adds a rounded border. The price comes from whichever of the two plan types the
 * Membership is.
 */
package planui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.membership.ActivePlan
import app.membership.Membership
import app.membership.MembershipPlan
import cc.frontrow.creator.R
import plans.MembershipCardStyle

/**
 * A plan's card: its name, [badge] when given, price and benefits; the current plan is labelled as such and a
 * selectable plan is outlined.
 */
@Composable
fun MembershipPlan(modifier: Modifier, plan: Membership, style: MembershipCardStyle, badge: String?) {
    // A bare Modifier adds nothing in then(), so a card that can't be selected keeps the caller's
    // modifier. The border comes before the padding, so it wraps the padded content.
    val outlined = if (style.isSelectable) Modifier.border(1.dp, theme.colors.text.link, theme.shapes.medium) else Modifier
    Column(modifier = modifier.then(outlined).padding(theme.space.m)) {
        if (style.isCurrent) {
            Text(text = stringResource(R.string.sub_current_subscription), color = theme.colors.text.secondary, style = theme.typography.body.regular)
        }
        Text(text = plan.name, color = theme.colors.text.primary, style = theme.typography.display.small)
        if (badge != null) {
            Text(text = badge, color = theme.colors.text.link, style = theme.typography.body.regular)
        }
        // Any other Membership subtype, or a null price, yields null, and an empty price is
        // skipped the same way.
        val price = (plan as? ActivePlan)?.price ?: (plan as? MembershipPlan)?.price
        if (!price.isNullOrEmpty()) {
            Text(text = price, color = theme.colors.text.primary, style = theme.typography.body.medium)
        }
        plan.benefits.forEach { benefit ->
            Text(text = benefit.title, color = theme.colors.text.secondary, style = theme.typography.body.regular)
        }
    }
}
