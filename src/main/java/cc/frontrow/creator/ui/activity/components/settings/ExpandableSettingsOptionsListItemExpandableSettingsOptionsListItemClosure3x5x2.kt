/*
 * Draws the body of an AnimatedVisibility block as a column of option rows taken from the
 * enclosing list item. Each switch shows option.isChecked straight from the model and reports
 * flips through an ExpandableSettingsOptionToggle bound to that option, so the new state appears
 * only once the caller updates the option and recomposes.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import settingsmodel.SettingOption

// Expanded content: one row per option with its label and a switch.
internal class ExpandableSettingsOptionsListItemExpandableSettingsOptionsListItemClosure3x5x2(
    private val listOfOptions: List<SettingOption>,
    private val onOptionChanged: (SettingOption, Boolean) -> Unit, private val dirtyFlags: Int,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
    ) {
        Column {
            // An empty list yields an empty column with no rows.
            for (option in listOfOptions) {
                // Rows are at least 48dp tall; SpaceBetween pins the label to the start and the
                // switch to the end.
                Row(
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // titleRes is a string resource id, resolved for the current configuration.
                    Text(
                        text = stringResource(option.titleRes),
                        color = ThemeLocals.localColors.current.text.primary,
                        style = ThemeLocals.localTypography.current.body.regular,
                    )
                    Switch(
                        checked = option.isChecked,
                        onCheckedChange = remember(onOptionChanged, option) {
                            ExpandableSettingsOptionToggle(onOptionChanged, option)
                        },
                        modifier = Modifier.height(20.dp),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = ThemeLocals.localColors.current.controls.toggle.checkedThumb,
                            checkedTrackColor = ThemeLocals.localColors.current.controls.toggle.checkedTrack,
                        ),
                    )
                }
            }
        }
    }
}
