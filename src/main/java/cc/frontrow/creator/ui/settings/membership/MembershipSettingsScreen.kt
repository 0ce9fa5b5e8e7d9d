/*
 * Renders the membership (or donation) settings page: a header, a scrolling list of subscription
 * benefits, and a bottom sheet of available plans. MembershipSettingsScreen collects the view
 * model's userSubscription flow, starting from null, and feeds each benefit into alternately
 * shaded rows drawn by SubscriptionInfoComposable. A saveable boolean is handed to the last list
 * item and decides whether SubscriptionModalBottomSheet is composed; dismissing the sheet sets it
 * back to false. Each benefit row keeps its own tooltip state and opens the tooltip from a
 * coroutine when tapped.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.ui.settings.components.SettingsHeaderComposable
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui.subscription.SubscriptionModalBottomSheet
import kotlinx.coroutines.launch

/**
 * Alpha applied to onBackground for the shaded benefit rows, giving a faint tint instead of a
 * solid fill.
 */
private const val SUBSCRIPTION_INFO_BACKGROUND_ALPHA = 0.13f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MembershipSettingsScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onPlanDetailsClick: () -> Unit = {},
    viewModel: MembershipSettingsViewModel = koinViewModel(),
) {
    // rememberSaveable keeps the sheet-open flag across configuration changes, so an open sheet
    // reappears after rotation.
    val openAvailablePlansBottomSheet = rememberSaveable {
        mutableStateOf(false)
    }
    // With skipPartiallyExpanded set to true, the sheet has no half-open stop and opens straight
    // to full height.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Null is the value until the flow first emits. In that window the benefit list is empty and
    // the sheet gets a null current subscription id.
    val profileSubscriptionState = viewModel.userSubscription.collectAsStateWithLifecycle(null)
    val profileSubscription by profileSubscriptionState

    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(MaterialTheme.colorScheme.background),
    ) {
        SettingsHeaderComposable(
            onBackClick = { onBackClick() },
            title = stringResource(
                R.string.settings_donate.takeIf { viewModel.channelUsesDonations } ?: R.string.settings_membership,
            ),
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // This item receives the State holder itself rather than the unwrapped subscription,
            // plus the plan-details callback. The LazyItemScope is passed as this.
            item { MembershipSettingsScreenMembershipSettingsScreenClosure2x2x1x1(profileSubscriptionState, onPlanDetailsClick)(this) }
            // Even indexes get the tinted background and odd ones stay transparent. For benefits 0
            // to 3, rows 0 and 2 are shaded and rows 1 and 3 are not.
            itemsIndexed(profileSubscription?.benefits.orEmpty()) { index, benefit ->
                SubscriptionInfoComposable(benefit.description, benefit.subtitle, index % 2 == 0)
            }
            // This item receives the sheet flag's MutableState itself, so any write it makes to
            // value reaches the check below that composes the sheet.
            item { MembershipSettingsScreenMembershipSettingsScreenClosure2x2x1x3(openAvailablePlansBottomSheet)(this) }
        }
    }

    // The sheet is in composition only while the flag is true. Dismissing it clears the flag,
    // which removes it on the next recomposition.
    if (openAvailablePlansBottomSheet.value) {
        SubscriptionModalBottomSheet(
            onDismissRequest = { openAvailablePlansBottomSheet.value = false },
            modalBottomSheetState = modalBottomSheetState,
            currentSubscriptionUID = profileSubscription?.id,
        )
    }
}

/**
 * Lays out one benefit row: a bold title, a tooltip holding the description, and a check icon
 * pushed to the trailing edge. The row is tinted only when showBackground is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SubscriptionInfoComposable(
    title: String,
    description: String,
    showBackground: Boolean,
) {

    // The tooltip state is remembered per call, so each row's tooltip opens on its own.
    val showInfo = rememberTooltipState()
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(
                color =
                if (showBackground) {
                    MaterialTheme.colorScheme.onBackground.copy(alpha = SUBSCRIPTION_INFO_BACKGROUND_ALPHA)
                } else {
                    Color.Transparent
                },
            )
            // Tapping the row reveals the description tooltip
            .clickable {
                // show() suspends, so it runs in the scope tied to this row's composition, and
                // that scope is cancelled when the row leaves composition.
                coroutineScope.launch { showInfo.show() }
            }
            .padding(vertical = MaterialTheme.spacing.large)
            .contentModifier(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.small),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.neutral50,
            ),
        )
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = {
                PlainTooltip(
                    shape = RoundedCornerShape(2.dp),
                    containerColor = MaterialTheme.colorScheme.onBackground,
                    contentColor = MaterialTheme.colorScheme.background,
                ) { Text(description, style = MaterialTheme.typography.labelLarge) }
            },
            state = showInfo,
        ) { }

        // The weighted spacer takes up all leftover width, which keeps the icon at the end of the
        // row whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))
        // With a null contentDescription, accessibility services treat the check icon as
        // decoration.
        Icon(
            painter = painterResource(R.drawable.ic_circle_check_solid),
            contentDescription = null,
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.medium),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
