/*
 * Renders the feature-flag list as the screen body: a lazy column padded by the padding values
 * passed in, with a header item, one row per flag from flagsState, and then a footer item. Each
 * row shows the flag's name and its description, each cut to one line with an ellipsis, beside a
 * switch. The switch's position is read from item.enabled. Toggling it hands the item to the view
 * model's onFlagValueChanged.
 */
package cc.frontrow.creator.ui.feature_flags

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.listItemModifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import model.FeatureFlagItem

internal class FeatureFlagsScreenComposableFeatureFlagsScreenComposableClosure3(
    private val modifier: Modifier,
    private val flagsState: State<List<FeatureFlagItem>>,
    private val featureFlagsViewModel: FeatureFlagsViewModel
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        LazyColumn(modifier = modifier.padding(paddingValues)) {

            item(content = FeatureFlagsListItems.header)

            // flagsState.value is read once for the row count and again for each index, so the
            // rows reflect the state's current list. With 0 flags only the header and footer
            // appear.
            items(flagsState.value.size) { index ->

                val item = flagsState.value[index]

                Row(
                    modifier = Modifier.listItemModifier(),
                    horizontalArrangement = k_2.g,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(verticalArrangement = k_2.e, horizontalAlignment = Alignment.Start) {
                        Text(
                            item.name,
                            color = ThemeLocals.colors.current.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ThemeLocals.typography.current.bodyStyles.title
                        )
                        // The description is not shown bare but is placed into the description
                        // string resource as its format argument.
                        Text(
                            stringResource(R.string.description, item.description),
                            color = ThemeLocals.colors.current.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ThemeLocals.typography.current.bodyStyles.subtitle
                        )
                    }
                    // The new checked value from the callback is not passed on. The view model
                    // gets the item as read when this row was composed.
                    Switch(checked = item.enabled, onCheckedChange = {
                        featureFlagsViewModel.onFlagValueChanged(item)
                    })
                }
            }

            // The footer stays after the last flag row because items in a LazyColumn keep their
            // declaration order.
            item(content = FeatureFlagsListItems.footer)
        }
    }
}
