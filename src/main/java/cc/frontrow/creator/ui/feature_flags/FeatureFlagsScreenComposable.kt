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
import androidx.compose.material3.Scaffold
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
import cc.frontrow.creator.ui_components.composable.TopBar
import cc.frontrow.creator.ui_components.composable.listItemModifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

/**
 * Route feature_flags: every flag with the value in force and its remote value; the switch stores
 * a local override of the flag.
 */
@Composable
fun FeatureFlagsScreenComposable(
    modifier: Modifier = Modifier,
    featureFlagsViewModel: FeatureFlagsViewModel,
    onNavUp: () -> Unit,
) {
    val flags by featureFlagsViewModel.flags.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopBar(
                modifier = Modifier.statusBarsPadding(),
                onNavUp = onNavUp,
                title = stringResource(R.string.feature_flags),
            )
        },
    ) { paddingValues ->
        // The scaffold's padding is applied to the list so rows are not drawn under the top bar.
        LazyColumn(modifier = modifier.padding(paddingValues)) {
            item { Spacer(Modifier.height(ThemeLocals.dimens.current.padding)) }
            items(flags) { item ->
                Row(
                    modifier = Modifier.listItemModifier(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            item.key,
                            color = ThemeLocals.colors.current.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ThemeLocals.typography.current.bodyStyles.title,
                        )
                        Text(
                            stringResource(R.string.description, item.remoteValue.toString()),
                            color = ThemeLocals.colors.current.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ThemeLocals.typography.current.bodyStyles.subtitle,
                        )
                    }
                    // The switch moves once the flags state holds the new value.
                    Switch(checked = item.value, onCheckedChange = { featureFlagsViewModel.onFlagValueChanged(item) })
                }
            }
            item { Spacer(Modifier.height(ThemeLocals.dimens.current.padding)) }
        }
    }
}
