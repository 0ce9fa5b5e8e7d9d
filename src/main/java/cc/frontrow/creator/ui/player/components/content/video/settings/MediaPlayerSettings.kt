/*
 * Shows the video player's settings as a bottom sheet in portrait or as a dialog in landscape,
 * with a top-level menu and one sub-page per setting. MediaPlayerSettings builds the SettingsItem
 * list from the available formats and the current speed, and holds which page and title are shown.
 * SettingsContent draws the header, then either the menu or the page that matches dialogContent.
 * Tapping a menu row or the back arrow switches pages through onContentChanged. Picking an option
 * only calls the matching selection callback, so the menu shows the new choice only once the
 * caller passes in updated formats or speed.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import cc.frontrow.creator.R
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent
import cc.frontrow.creator.media.entities.PlayerLanguageFormat
import cc.frontrow.creator.media.entities.PlayerVideoFormat
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.composable.playerSettingsModifier
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.androidx.compose.koinViewModel

/**
 * Entry point. The lists and playbackSpeed come from the caller and are turned into menu items on
 * each recomposition. Page navigation stays inside this composable, while selections and dismissal
 * go out through the callbacks.
 */
@Composable
fun MediaPlayerSettings(
    availableLanguageFormat: List<PlayerLanguageFormat>,
    availableVideoFormat: List<PlayerVideoFormat>,
    playbackSpeed: Float = 1.0f,
    onPlaybackSelected: (Float) -> Unit = {},
    onLanguageSelected: (String) -> Unit = {},
    onResolutionSelected: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
    isLandscape: Boolean,
    viewModel: MediaPlayerSettingsViewModel = koinViewModel(),
) {
    // The order here sets the menu order: Resolution, then PlaybackSpeed, then AudioLanguage.
    // Empty format lists drop their row.
    val availableSettings = getAvailableSettings(
        availableLanguageFormat = availableLanguageFormat,
        availableVideoFormat = availableVideoFormat,
        playbackSpeed = playbackSpeed,
    )
    // String resource id of the header text. It is kept in saved state, while dialogContent below
    // uses plain remember and returns to Default when the composition is recreated.
    var dialogTitle by rememberSaveable {
        mutableIntStateOf(R.string.video_settings_title)
    }
    // Selects which page SettingsContent draws. Default is the top-level menu.
    var dialogContent: DialogContent by remember {
        mutableStateOf(DialogContent.Default)
    }

    // Single way to change pages. It sets the title and the page together so the header always
    // matches the page. Each switch to the Audio page, from any caller, reports a screen-start
    // event.
    val onContentChanged: (DialogContent, Int) -> Unit = { content, title ->
        dialogTitle = title
        dialogContent = content
        if (dialogContent == DialogContent.Audio) {
            // Fires on every entry into the Audio page, so opening it twice reports twice.
            viewModel.trackScreenStartEvent(ScreenEvent.CONTENT_PLAYBACK_AUDIO)
        }
    }

    // Both branches pass the same arguments except isLandscape, which only controls the divider
    // under the header.
    if (!isLandscape) {
        SettingsModalBottomSheet(onBottomSheetDismissed = onDismiss) {
            SettingsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.neutral500),
                dialogContent = dialogContent,
                dialogTitle = dialogTitle,
                onDismiss = onDismiss,
                isLandscape = false,
                settingsItems = availableSettings,
                onLanguageSelected = onLanguageSelected,
                onPlaybackSelected = onPlaybackSelected,
                onResolutionSelected = onResolutionSelected,
                onContentChanged = onContentChanged,
            )
        }
    } else {
        // usePlatformDefaultWidth = false lets playerSettingsModifier set the dialog width instead
        // of the platform's default dialog width.
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = Modifier.playerSettingsModifier(),
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            SettingsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.neutral500),
                dialogContent = dialogContent,
                dialogTitle = dialogTitle,
                onDismiss = onDismiss,
                isLandscape = true,
                settingsItems = availableSettings,
                onLanguageSelected = onLanguageSelected,
                onPlaybackSelected = onPlaybackSelected,
                onResolutionSelected = onResolutionSelected,
                onContentChanged = onContentChanged,
            )
        }
    }
}

/**
 * Draws the header row, an optional divider, then the body chosen by dialogContent. It owns no
 * state: page changes go through onContentChanged, and each option tap goes to its own callback.
 */
@Composable
private fun SettingsContent(
    modifier: Modifier = Modifier,
    dialogContent: DialogContent,
    @StringRes dialogTitle: Int,
    onDismiss: () -> Unit = {},
    isLandscape: Boolean,
    settingsItems: List<SettingsItem>,
    onLanguageSelected: (String) -> Unit = {},
    onPlaybackSelected: (Float) -> Unit = {},
    onResolutionSelected: (String) -> Unit = {},
    onContentChanged: (DialogContent, Int) -> Unit = { _, _ -> },
) {
    Column(modifier = modifier) {
        // Title row
        Row(
            modifier = Modifier
                .heightIn(min = 60.dp)
                .contentModifier(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow appears only on sub-pages. It returns to the menu and restores the
            // default title.
            if (dialogContent != DialogContent.Default) {
                Icon(
                    modifier = Modifier
                        .size(20.dp)
                        .clickable {
                            onContentChanged(DialogContent.Default, R.string.video_settings_title)
                        },
                    imageVector = Icons.Default.ArrowBackIosNew,
                    contentDescription = "close",
                )
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))
            }
            Text(
                text = stringResource(dialogTitle),
                color = MaterialTheme.colorScheme.neutral50,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The weighted spacer pushes the close icon to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                modifier = Modifier
                    .clickable { onDismiss() },
                imageVector = Icons.Default.Close,
                contentDescription = "close",
            )
        }

        // Divider
        if (isLandscape) {
            // Drawn only in the landscape dialog.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = MaterialTheme.sizing.xxSmall,
                color = MaterialTheme.colorScheme.neutral1500,
            )
        }

        Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))

        // On the menu page, the row's SettingsItem subtype decides which page opens. A subtype
        // that matches none of the three checks does nothing when tapped.
        if (dialogContent == DialogContent.Default) {
            SettingItemsContainer(
                modifier = Modifier.fillMaxWidth(),
                settingsItems = settingsItems,
            ) {
                // Each branch pairs a page with its title resource so the header changes together
                // with the body.
                if (it is SettingsItem.AudioLanguage) {
                    onContentChanged(DialogContent.Audio, R.string.video_language_label)
                } else if (it is SettingsItem.PlaybackSpeed) {
                    onContentChanged(DialogContent.Playback, R.string.video_playback_speed_title_label)
                } else if (it is SettingsItem.Resolution) {
                    onContentChanged(DialogContent.Video, R.string.video_resolution_label)
                }
            }
        } else if (dialogContent == DialogContent.Audio) {
            // first throws if no AudioLanguage item is present. This page is reached only by
            // tapping that item's row, which exists only when availableLanguageFormat is non-empty
            // when it is tapped.
            val item = settingsItems.first {
                it is SettingsItem.AudioLanguage
            }
            SettingsContentContainer(
                modifier = Modifier.contentModifier(),
                settingsItem = item,
                onLanguageSelected = onLanguageSelected,
            )
        } else if (dialogContent == DialogContent.Playback) {
            val item = settingsItems.first {
                it is SettingsItem.PlaybackSpeed
            }
            SettingsContentContainer(
                modifier = Modifier.contentModifier(),
                settingsItem = item,
                onPlaybackSelected = onPlaybackSelected,
            )
        } else if (dialogContent == DialogContent.Video) {
            val item = settingsItems.first {
                it is SettingsItem.Resolution
            }
            SettingsContentContainer(
                modifier = Modifier.contentModifier(),
                settingsItem = item,
                onResolutionSelected = onResolutionSelected,
            )
        }
    }
}

/**
 * Lists the options of one setting. Only the callback that matches the item's subtype is used, and
 * the others keep their no-op defaults.
 */
@Composable
private fun SettingsContentContainer(
    modifier: Modifier = Modifier,
    settingsItem: SettingsItem,
    onLanguageSelected: (String) -> Unit = {},
    onPlaybackSelected: (Float) -> Unit = {},
    onResolutionSelected: (String) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier,
    ) {
        if (settingsItem is SettingsItem.AudioLanguage) {
            val languageFormat = settingsItem.languageFormat
            // One row per language format, addressed by index. The selection mark comes from each
            // format's isSelected.
            items(languageFormat.size) { index ->
                AudioLanguageItem(
                    languageFormat = languageFormat,
                    index = index,
                    onLanguageSelected = onLanguageSelected,
                )
            }
        } else if (settingsItem is SettingsItem.PlaybackSpeed) {
            val playbackSpeed = settingsItem.playbackSpeed
            // Rows come from the generated speed list, and the selection mark comes from comparing
            // each value with selectedValue.
            items(playbackSpeed.size) { index ->
                PlaybackSpeedItem(
                    playbackSpeed = playbackSpeed,
                    settingsItem = settingsItem,
                    onPlaybackSelected = onPlaybackSelected,
                    index = index,
                )
            }
        } else if (settingsItem is SettingsItem.Resolution) {
            // One row per video format. The selection mark comes from the format's own isSelected
            // flag.
            val videoFormat = settingsItem.videoFormat
            items(videoFormat.size) { index ->
                ResolutionItem(
                    videoFormat = videoFormat,
                    onResolutionSelected = onResolutionSelected,
                    index = index,
                )
            }
        }
    }
}

/**
 * Top-level menu with one row per SettingsItem. A tap hands the whole item to onSettingSelected.
 */
@Composable
private fun SettingItemsContainer(
    modifier: Modifier = Modifier,
    settingsItems: List<SettingsItem>,
    onSettingSelected: (SettingsItem) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier,
    ) {
        items(settingsItems.size) { index ->
            SettingsItemRow(
                list = settingsItems,
                onSettingSelected = onSettingSelected,
                index = index,
            )
        }
    }
}

/**
 * Builds the menu items. Resolution and AudioLanguage appear only when their lists are non-empty,
 * and PlaybackSpeed is always added, so the result always has at least one item.
 */
@Composable
private fun getAvailableSettings(
    availableLanguageFormat: List<PlayerLanguageFormat>,
    availableVideoFormat: List<PlayerVideoFormat>,
    playbackSpeed: Float = 1.0f,
): List<SettingsItem> {
    val settings: MutableList<SettingsItem> = arrayListOf()

    if (availableVideoFormat.isNotEmpty()) {
        settings.add(SettingsItem.Resolution(availableVideoFormat))
    }

    // Speeds from PLAYBACK_SPEED_STEP up to PLAYBACK_SPEED_END in PLAYBACK_SPEED_STEP increments
    val speeds = (0 until (PLAYBACK_SPEED_END / PLAYBACK_SPEED_STEP).toInt())
        .map { (it * PLAYBACK_SPEED_STEP) + PLAYBACK_SPEED_STEP }

    // The speed list is (0 until 2.0/0.25 = 8) mapped to i*0.25+0.25, giving 0.25, 0.5 … 2.0.
    // Multiples of 0.25 are exact in binary, so an incoming 1.5f matches its row exactly, while a
    // speed such as 1.1f matches no row.
    settings.add(
        SettingsItem.PlaybackSpeed(
            playbackSpeed,
            speeds,
        ),
    )

    if (availableLanguageFormat.isNotEmpty()) {
        settings.add(SettingsItem.AudioLanguage(availableLanguageFormat))
    }

    return settings
}

/**
 * Menu row for list[index]. The title comes from the item's string resource, and the click action
 * wraps the item with onSettingSelected.
 */
@Composable
private fun SettingsItemRow(
    list: List<SettingsItem>,
    onSettingSelected: (SettingsItem) -> Unit,
    index: Int,
) {
    val item = list[index]
    MediaPlayerSettingsDialogMenuItem(
        modifier = Modifier.contentModifier(),
        onClick = SettingItemSelectAction(onSettingSelected, item),
        title = stringResource(item.title),
        icon = item.icon,
    )
}

/**
 * Reports the tapped format's formatId, not its label, to the caller.
 */
@Composable
private fun AudioLanguageItem(
    languageFormat: List<PlayerLanguageFormat>,
    index: Int,
    onLanguageSelected: (String) -> Unit,
) {
    val format = languageFormat[index]
    MediaPlayerSettingsDialogMenuItemSelectable(
        onClick = { onLanguageSelected(format.formatId) },
        title = format.label,
        isSelected = format.isSelected,
    )
}

/**
 * The tapped value is sent back as a Float. The row is marked selected only when it equals
 * selectedValue exactly.
 */
@Composable
private fun PlaybackSpeedItem(
    playbackSpeed: List<Float>,
    settingsItem: SettingsItem.PlaybackSpeed,
    onPlaybackSelected: (Float) -> Unit,
    index: Int,
) {
    val value = playbackSpeed[index]
    MediaPlayerSettingsDialogMenuItemSelectable(
        onClick = { onPlaybackSelected(value) },
        title = getPlaybackSpeedLabel(value),
        isSelected = value == settingsItem.selectedValue,
    )
}

@Composable
private fun ResolutionItem(
    videoFormat: List<PlayerVideoFormat>,
    onResolutionSelected: (String) -> Unit,
    index: Int,
) {
    val format = videoFormat[index]
    MediaPlayerSettingsDialogMenuItemSelectable(
        onClick = { onResolutionSelected(format.id) },
        title = getLabelFromVideoFormat(format),
        isSelected = format.isSelected,
    )
}

/**
 * Exactly 1f shows the "normal" string resource. Any other speed is formatted with two decimals in
 * the default locale, for example 1.5f becomes "1.50", which may appear as "1,50" in some locales.
 */
@Composable
private fun getPlaybackSpeedLabel(
    playbackSpeed: Float,
): String =
    if (playbackSpeed == 1f) {
        stringResource(R.string.video_playback_speed_normal_label)
    } else {
        "%.2f".format(playbackSpeed)
    }

/**
 * The exhaustive when covers both PlayerVideoFormat subtypes. Auto uses a localized resource
 * string, and a concrete resolution uses its own label.
 */
@Composable
private fun getLabelFromVideoFormat(format: PlayerVideoFormat): String =
    when (format) {
        is PlayerVideoFormat.Auto -> stringResource(R.string.video_resolution_auto_label)
        is PlayerVideoFormat.Resolution -> format.label
    }

/**
 * The step is both the lowest offered speed and the gap between speeds. PLAYBACK_SPEED_END divided
 * by the step gives the number of speeds, so the end value should be a whole multiple of the step.
 */
const val PLAYBACK_SPEED_STEP = 0.25f
const val PLAYBACK_SPEED_END = 2.0f
