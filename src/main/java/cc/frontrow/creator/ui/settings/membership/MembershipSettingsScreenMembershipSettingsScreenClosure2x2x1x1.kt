/*
 * Draws one lazy-list item as two stacked Text calls that share content padding, with extra-large
 * spacing above the first and below the second so the pair reads as one block. Both texts are
 * semibold, with different theme colours and type sizes.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral400
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Renders the plan-details header (which opens the plans) and the current plan title, reading the subscription state so
 * the item recomposes when it changes.
 */
internal class MembershipSettingsScreenMembershipSettingsScreenClosure2x2x1x1(
    private val profileSubscription: State<BasicSubscription?>,
    private val onPlanDetailsClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Padding comes before clickable, so the top gap lies outside the clickable area and a tap
        // there does nothing.
        val modifier = Modifier.padding(top = MaterialTheme.spacing.xLarge).contentModifier().clickable(onClick = onPlanDetailsClick)
        Text(
            stringResource(R.string.membership_screen_label_plan_details),
            modifier,
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.neutral400,
                fontWeight = FontWeight.SemiBold,
            ),
        )
        // The order is reversed here: contentModifier comes first, then the extra-large gap below
        // the title.
        val modifier2 = Modifier.contentModifier().padding(bottom = MaterialTheme.spacing.xLarge)
        Text(
            profileSubscription.value?.let {
                // With no subscription (a null value) the Text is still composed with empty
                // content rather than removed.
                it.title
            } ?: "",
            modifier2,
            style = MaterialTheme.typography.headlineMedium.copy(
                color = MaterialTheme.colorScheme.neutral50,
                fontWeight = FontWeight.SemiBold,
            ),
        )
    }
}
