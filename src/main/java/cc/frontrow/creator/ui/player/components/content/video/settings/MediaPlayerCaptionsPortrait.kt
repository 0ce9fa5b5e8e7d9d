/*
 * Shows a modal bottom sheet for picking a caption track: a header row with a title and close
 * icon, a search field, and a list of captions. On entry it reports a subtitles screen-start event
 * through the settings view model. The search field and the list share one state holder with the
 * captions to show, and the list reads its value, so a new value redraws the list. Both the close
 * icon and the sheet's own dismissal call onBottomSheetDismissed.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent
import cc.frontrow.creator.media.entities.PlayerLanguageFormat
import cc.frontrow.creator.ui_components.composable.ScreenStateEventTrackerComposable
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.androidx.compose.koinViewModel

/**
 * The selection callback takes a nullable id, and the view model defaults to the instance Koin
 * supplies, so callers only need to pass captions.
 */
@Composable
fun MediaPlayerCaptionsPortrait(
    modifier: Modifier = Modifier,
    captions: List<PlayerLanguageFormat>,
    onCaptionSelected: (captionId: String?) -> Unit = { },
    onBottomSheetDismissed: () -> Unit = {},
    viewModel: MediaPlayerSettingsViewModel = koinViewModel(),
) {
    // Gives the tracker a start callback that reports the subtitles screen event; the tracker
    // decides when it runs.
    ScreenStateEventTrackerComposable(
        start = { viewModel.trackScreenStartEvent(ScreenEvent.CONTENT_PLAYBACK_SUBTITLES) }
    )

    // The filtered list starts as the full captions list and is reset when a new captions
    // argument arrives.
    val listOfFilteredLanguages =
        remember(captions) { mutableStateOf(captions) }
    SettingsModalBottomSheet(
        modifier = modifier,
        onBottomSheetDismissed = onBottomSheetDismissed
    ) {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.neutral500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .contentModifier()
                    .heightIn(min = 60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.captions_dialog_title),
                    color = MaterialTheme.colorScheme.neutral50,
                    style = MaterialTheme.typography.bodyMedium
                )
                // A weight of 1f takes all leftover width, pushing the close icon to the far end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "close",
                    modifier = Modifier.clickable {
                        onBottomSheetDismissed()
                    }
                )
            }
            SearchCaptionsComposable(
                modifier = Modifier.contentModifier(),
                onValueChanged = MediaPlayerCaptionsPortraitMediaPlayerCaptionsPortraitClosure4x1x2(
                    captions,
                    listOfFilteredLanguages
                ),
                hasCancel = false
            )
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))
            CaptionsList(
                captions = listOfFilteredLanguages.value,
                onCaptionSelected = remember(onCaptionSelected, onBottomSheetDismissed) {
                    MediaPlayerCaptionsPortraitMediaPlayerCaptionsPortraitClosure4x1x3x1(
                        onCaptionSelected,
                        onBottomSheetDismissed
                    )
                }
            )
        }
    }
}
