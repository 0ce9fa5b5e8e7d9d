/*
 * Lists benefits as pairs of text lines styled from a theme object: the title in the primary
 * colour and the description in the secondary colour, with a small gap under each description.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.subscription2.MembershipBenefit

/**
 * The benefits a member loses by cancelling, one title with its description under it each.
 */
@Composable
fun SubscriptionBenefits(benefits: List<MembershipBenefit>) {
    Column(modifier = Modifier.padding(theme.space.m)) {
        // An empty list draws only the padded column, with nothing in it.
        benefits.forEach { benefit ->
            Text(text = benefit.title, color = theme.colors.text.primary, style = theme.typography.body.medium)
            Text(
                text = benefit.description,
                modifier = Modifier.padding(bottom = theme.space.s),
                color = theme.colors.text.secondary,
                style = theme.typography.body.medium,
            )
        }
    }
}
