/*
 * Renders the subscription list from SubscriptionViewModel in a Material modal bottom sheet whose
 * state and dismissal belong to the caller. The list is lazy: a heading item, one tier item per
 * subscription, and a bottom spacer.
 */
package cc.frontrow.creator.ui.subscription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.androidx.compose.koinViewModel

/**
 * The channel's subscription tiers in a bottom sheet, one [SubscriptionTiersContent] each: the
 * tier's colour band, title and benefits; the tier whose id is [currentSubscriptionUID] is marked
 * as the current subscription.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionModalBottomSheet(
    onDismissRequest: () -> Unit,
    modalBottomSheetState: SheetState,
    currentSubscriptionUID: String?,
    viewModel: SubscriptionViewModel = koinViewModel(),
) {
    // Starts as the view model's empty list, so the sheet can open with only the heading and the
    // spacer until the repository emits.
    val subscriptions by viewModel.subscriptions.collectAsStateWithLifecycle()
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = modalBottomSheetState) {
        // The navigation bar padding on the list keeps the last items above the system bar.
        LazyColumn(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
            item {
                Text(
                    modifier = Modifier.padding(MaterialTheme.spacing.xLarge),
                    text = stringResource(R.string.subscription_options_title),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // Keyed by subscription id, so the ids in one list must be distinct or LazyColumn
            // throws. The colour int goes straight into Color. showTitle is true only for the
            // matching id, so a null currentSubscriptionUID marks no tier.
            items(subscriptions, key = { it.id }) { subscription ->
                SubscriptionTiersContent(
                    title = subscription.title,
                    tintColor = Color(subscription.color),
                    tiers = subscription.benefits,
                    showTitle = subscription.id == currentSubscriptionUID,
                )
            }
            item { Spacer(modifier = Modifier.height(MaterialTheme.spacing.xLarge)) }
        }
    }
}
