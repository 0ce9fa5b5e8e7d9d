/*
 * Shows the flag list from FeatureFlagsViewModel in a scaffold with a back-arrow top bar. Each row
 * reads one FeatureFlagItem: its key, its remote value, and the value in force on the switch. A
 * switch change sends that same item back to the view model, which writes the inverted value. The
 * screen keeps no state of its own; everything it shows comes from the flags StateFlow.
 */
package cc.frontrow.creator.ui.feature_flags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.featureflags.FeatureFlagsViewModel
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Route feature_flags: every flag with the value in force and its remote value; the switch stores
 * a local override of the flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeatureFlagsScreenComposable(
    modifier: Modifier = Modifier,
    featureFlagsViewModel: FeatureFlagsViewModel,
    onNavUp: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and it
    // recomposes the rows for each new list.
    val flags by featureFlagsViewModel.flags.collectAsStateWithLifecycle()
    // The top bar adds status bar padding itself, and the scaffold's content padding then covers
    // the bar's height.
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = {
                    IconButton(onClick = onNavUp) { Icon(painterResource(R.drawable.ic_back), contentDescription = null) }
                },
                title = { Text(stringResource(R.string.feature_flags)) },
            )
        },
    ) { paddingValues ->
        // The scaffold's padding is applied to the list so rows are not drawn under the top bar.
        LazyColumn(modifier = modifier.padding(paddingValues)) {
            // The spacers at both ends are list items, not padding, so they scroll with the rows.
            item { Spacer(Modifier.height(MaterialTheme.spacing.large)) }
            // The rows have no keys, so Compose tracks them by their position in the list.
            items(flags) { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.medium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The key goes on top and the remote value below it. Both are single lines
                    // that end in an ellipsis when too long, which keeps each row at one height
                    // and the switch centred beside them.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // The key is shown as it stands, with no display name.
                        Text(
                            item.key,
                            color = MaterialTheme.colorScheme.onBackground,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The remote value is formatted into the description string, so it stays
                        // visible even when a local override has set the switch the other way.
                        Text(
                            stringResource(R.string.description, item.remoteValue.toString()),
                            color = MaterialTheme.colorScheme.onBackground,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The switch moves once the flags state holds the new value.
                    Switch(checked = item.value, onCheckedChange = { featureFlagsViewModel.onFlagValueChanged(item) })
                }
            }
            // The trailing spacer mirrors the leading one, so the last flag does not sit against
            // the bottom edge.
            item { Spacer(Modifier.height(MaterialTheme.spacing.large)) }
        }
    }
}
