/*
 * Draws a modal sheet of activity notification settings: a centred title, one select-all or
 * deselect-all button, and a lazy list of sections. Each section row has a master switch and, once
 * expanded, one switch per option. Every switch and the button label are derived from the settings
 * passed in. Toggles only call the callbacks with the section and option concerned, so switches
 * move only when the caller passes back updated settings. The expanded flag of each row is the
 * only state kept here.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.spacing
import notifications.ActivityOption
import notifications.ActivitySection
import notifications.Announcements
import notifications.Blocked
import notifications.EmailActivityOption
import notifications.InAppActivityOption
import notifications.Mentions
import notifications.PushActivityOption
import notifications.Replies
import notifications.UpdatesSpecialOffers

/**
 * Bottom sheet content for activity related settings.
 *
 * @param title Bottom sheet title
 * @param settings The list of settings to be shown
 * @param onAllToggled This is called when "Select All/Deselect All" is clicked
 * @param onOptionChangedInSetting This is called when a setting option is selected
 * @param onSettingChanged This is called when a setting is toggled on or off
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivitySettingsBottomSheetWithActions(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    settings: List<ActivitySection>,
    @StringRes title: Int,
    onOptionChangedInSetting: (ActivitySection, ActivityOption, Boolean) -> Unit = { _, _, _ -> },
    onSettingChanged: (ActivitySection, Boolean) -> Unit = { _, _ -> },
    onAllToggled: (Boolean) -> Unit = {},
) {
    // The test tag lets UI tests find the sheet.
    ModalBottomSheet(modifier = modifier.testTag("activity_settings_sheet"), onDismissRequest = onDismissRequest) {
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.sheetHorizontalPadding),
            text = stringResource(title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(MaterialTheme.spacing.sectionGap))
        // This is true as soon as one option of any section is enabled. For example, Mentions with
        // push on and email off, plus Replies all off, gives true, so the button reads deselect
        // all. It reads select all only when every option is off or settings is empty.
        val areThereAnyOptionsSelected = settings.any { setting -> setting.listOfOptions.any { it.enabled } }
        Row(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.sheetHorizontalPadding)) {
            // AllToggledAction gets the same flag that picks the label, so the click and the
            // visible wording stay consistent for this composition.
            TextButton(onClick = AllToggledAction(onAllToggled, areThereAnyOptionsSelected)) {
                Text(
                    text = stringResource(
                        if (areThereAnyOptionsSelected) R.string.activity_settings_deselect_all else R.string.activity_settings_select_all,
                    ),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        // Items have no key, so a row's remembered expansion belongs to its position. If the
        // caller reorders settings, expanded rows stay at the same index rather than following
        // their section.
        LazyColumn(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.sheetHorizontalPadding),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        ) {
            // Each row's lambdas capture their own setting, so the sheet-level callbacks learn
            // which section changed.
            items(settings) { setting ->
                ExpandableSettingsOptionsListItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = setting,
                    onOptionChanged = { option, checked -> onOptionChangedInSetting(setting, option, checked) },
                    onSettingChanged = { checked -> onSettingChanged(setting, checked) },
                )
            }
        }
        Spacer(Modifier.height(MaterialTheme.spacing.sectionGap))
    }
}

/**
 * One setting: its title with a switch that turns all its options on or off, and, once expanded,
 * a switch per option.
 */
@Composable
fun ExpandableSettingsOptionsListItem(
    modifier: Modifier = Modifier,
    item: ActivitySection,
    onOptionChanged: (ActivityOption, Boolean) -> Unit = { _, _ -> },
    onSettingChanged: (Boolean) -> Unit = {},
    isExpandedByDefault: Boolean = false,
) {
    // This is a plain remember, not rememberSaveable. Expansion resets when the lazy list disposes
    // the row after it scrolls away, and again when the sheet is composed anew.
    var expanded by remember { mutableStateOf(isExpandedByDefault) }
    Column(modifier = modifier) {
        // Tapping anywhere on the title row toggles expansion. The Switch handles its own taps, so
        // flipping it does not expand the row. The 48dp minimum height keeps the row large enough
        // to tap.
        Row(
            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp).clickable { expanded = !expanded },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(item.titleRes()),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // The master switch shows on when any option is on. For example, with push on and
            // email off it shows on, and a tap reports false, so the caller is asked to turn the
            // whole section off.
            Switch(
                checked = item.listOfOptions.any { it.enabled },
                onCheckedChange = onSettingChanged,
            )
        }
        // Option rows are composed only while expanded, and they animate in and out.
        AnimatedVisibility(visible = expanded) {
            Column {
                for (option in item.listOfOptions) {
                    Row(
                        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp).padding(start = MaterialTheme.spacing.large),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(option.titleRes()),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                        // This mirrors option.enabled and stays put after a tap until the caller
                        // supplies settings with the option changed.
                        Switch(
                            checked = option.enabled,
                            onCheckedChange = { checked -> onOptionChanged(option, checked) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * The when has no else branch, so every ActivitySection subtype must be listed here. Adding a
 * subtype stops compilation until it gets a title string.
 */
@StringRes
private fun ActivitySection.titleRes(): Int = when (this) {
    is Mentions -> R.string.activity_settings_mentions
    is Replies -> R.string.activity_settings_replies
    is Blocked -> R.string.activity_settings_blocked
    is Announcements -> R.string.activity_settings_announcements
    is UpdatesSpecialOffers -> R.string.activity_settings_updates_special_offers
}

/**
 * Likewise, each ActivityOption subtype needs its own label string here.
 */
@StringRes
private fun ActivityOption.titleRes(): Int = when (this) {
    is PushActivityOption -> R.string.activity_option_push
    is InAppActivityOption -> R.string.activity_option_in_app
    is EmailActivityOption -> R.string.activity_option_email
}
