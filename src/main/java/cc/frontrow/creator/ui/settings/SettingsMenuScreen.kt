/*
 * Draws the settings menu as a header over a scrolling column of rows, and each row only forwards
 * its click to a navigation callback the caller supplies. The view model, taken from Koin by
 * default, is used in two ways: it records the screen event when the menu enters composition, and
 * it supplies a flag that decides whether the purchase history row is present. A system back press
 * and the header's back arrow both end in the same onBackClick.
 */
package cc.frontrow.creator.ui.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.data.rudder.events.SettingsScreenEvent
import cc.frontrow.creator.ui.settings.components.SettingsHeaderComposable
import cc.frontrow.creator.ui.settings.components.SettingsItemComposable
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.androidx.compose.koinViewModel

/**
 * The settings menu: one row per settings page; opening it records the settings screen event.
 */
@Composable
fun SettingsMenuScreen(
    modifier: Modifier = Modifier,
    viewModel: SettingsMenuViewModel = koinViewModel(),
    onProfileSelect: () -> Unit = {},
    onGeneralSelect: () -> Unit = {},
    onPasswordSelect: () -> Unit = {},
    onMembershipSelect: () -> Unit = {},
    onPurchaseHistorySelect: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Keyed on Unit, so the event is tracked once each time the menu enters composition and not on
    // every recomposition; leaving the menu and coming back records it again.
    LaunchedEffect(Unit) { viewModel.track(SettingsScreenEvent) }
    // Collected with the lifecycle, so collection pauses while the screen is below the started
    // state.
    val purchaseHistoryEnabled by viewModel.purchaseHistoryEnabled.collectAsStateWithLifecycle()
    BackHandler(onBack = onBackClick)

    // The insets are applied before the background, so the background colour fills only the area
    // inside the status and navigation bars.
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        SettingsHeaderComposable(
            title = stringResource(R.string.menu_home_viewer_settings),
            onBackClick = onBackClick,
        )
        // The padding comes before verticalScroll, so the side margins stay fixed while the rows
        // scroll between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = MaterialTheme.spacing.xLarge)
                .verticalScroll(rememberScrollState())
        ) {
            // Section heading over the account rows, using the same W600 weight as the row labels.
            Text(
                modifier = Modifier.padding(top = MaterialTheme.spacing.xLarge, bottom = MaterialTheme.spacing.small),
                text = stringResource(R.string.settings_account_information),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.W600
                ),
            )
            SettingsItemComposable(
                icon = R.drawable.ic_user_regular,
                text = R.string.menu_home_viewer_profile,
                onClick = onProfileSelect,
            )
            SettingsItemComposable(
                icon = R.drawable.ic_account_basic_information,
                text = R.string.settings_general,
                onClick = onGeneralSelect,
            )
            SettingsItemComposable(
                icon = R.drawable.ic_lock,
                text = R.string.settings_password,
                onClick = onPasswordSelect,
            )
            SettingsItemComposable(
                icon = R.drawable.ic_crown,
                text = R.string.settings_membership,
                onClick = onMembershipSelect,
            )
            // Compared with true, so a null flag hides the row just as false does.
            if (purchaseHistoryEnabled == true) {
                SettingsItemComposable(
                    icon = R.drawable.ic_shopping_bag,
                    text = R.string.payment_history,
                    onClick = onPurchaseHistorySelect,
                )
            }
        }
    }
}
