/*
 * Shows a full-width dialog listing caption tracks, with a case-insensitive search over their
 * labels. The header row switches between a title with search and close icons and a search field.
 * The search field's callbacks rewrite a saved filtered list, which feeds CaptionsList below the
 * divider. A chosen track goes out through onCaptionSelected. Tapping outside or the close icon
 * goes to onDismiss. A screen-start callback that records the subtitles event through the view
 * model is handed to the tracker composable.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import cc.frontrow.creator.R
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent
import cc.frontrow.creator.media.entities.PlayerLanguageFormat
import cc.frontrow.creator.ui_components.composable.ScreenStateEventTrackerComposable
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.composable.playerSettingsModifier
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.androidx.compose.koinViewModel

/**
 * Dialog for selecting captions, can be searched.
 *
 *
 * @param captions      List of captions to be displayed in the dialog.
 * @param onCaptionSelected Returns ID of the selected caption.
 * @param onDismiss     Called when the dialog is dismissed.
 */
@Composable
public fun MediaPlayerCaptionsLandscape(
    captions: List<PlayerLanguageFormat>,
    onCaptionSelected: (String?) -> Unit = { /*noop*/ },
    onDismiss: () -> Unit = { /*noop*/ },
    viewModel: MediaPlayerSettingsViewModel = koinViewModel()
) {
    // The tracker receives only a start callback, which records CONTENT_PLAYBACK_SUBTITLES through
    // the view model. When that callback runs is decided by the tracker.
    ScreenStateEventTrackerComposable(
        start = { viewModel.trackScreenStartEvent(ScreenEvent.CONTENT_PLAYBACK_SUBTITLES) }
    )

    // Setting usePlatformDefaultWidth to false lets playerSettingsModifier set the width instead
    // of the platform's default dialog width. onDismissRequest goes straight to the caller, so the
    // caller must stop composing this dialog for it to close.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.playerSettingsModifier(),
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // This is saved across configuration change but, unlike the filtered list, is not keyed on
        // captions. A new captions argument therefore leaves search mode as it was.
        var isSearchExpanded by rememberSaveable { mutableStateOf(false) }
        // Starts as the full captions list and is replaced on every query change. rememberSaveable
        // keeps the filtered list across recomposition and configuration change, and resets it to
        // the full list when a new captions argument arrives. This also relies on the list being
        // saveable in a Bundle.
        var listOfFilteredLanguages by rememberSaveable(captions) { mutableStateOf(captions) }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.heightIn(min = 60.dp).contentModifier(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The search field replaces the whole header, so the close icon is hidden while
                // searching. The filter keeps labels that contain the query, ignoring case. For
                // example, the query "GER" keeps only "subs:german", and an empty query keeps
                // every label.
                if (isSearchExpanded) {
                    // Closing the search flips isSearchExpanded and restores the full captions
                    // list in listOfFilteredLanguages.
                    SearchCaptionsComposable(
                        modifier = Modifier.fillMaxWidth(),
                        onValueChanged = { query ->
                            // Narrow the shown captions down to the ones matching the query
                            listOfFilteredLanguages = captions.filter { it.label.contains(query, ignoreCase = true) }
                        },
                        onCloseSearch = {
                            isSearchExpanded = false
                            listOfFilteredLanguages = captions
                        }
                    )
                } else {
                    Text(
                        text = stringResource(R.string.captions_dialog_title),
                        color = MaterialTheme.colorScheme.neutral50,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // The weighted spacer takes the leftover width, pushing both icons to the
                    // trailing edge.
                    Spacer(Modifier.weight(1f))

                    // Tapping only flips isSearchExpanded. The shown list stays unchanged until
                    // the first query arrives.
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "Search icon",
                        modifier = Modifier.clickable { isSearchExpanded = true }
                    )

                    Spacer(Modifier.size(MaterialTheme.spacing.medium))

                    // This icon calls onDismiss, which is the same path as tapping outside the
                    // dialog.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "close icon",
                        modifier = Modifier.clickable { onDismiss() }
                    )
                }
            }

            // Separates the header from the list.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = MaterialTheme.sizing.xxSmall,
                color = MaterialTheme.colorScheme.neutral1500
            )

            Spacer(Modifier.size(MaterialTheme.spacing.medium))

            // The list receives the filtered captions, not the captions argument, so it is empty
            // when no label matches. Selection is passed through unchanged, and nothing here
            // dismisses the dialog after a choice.
            CaptionsList(
                captions = listOfFilteredLanguages,
                onCaptionSelected = onCaptionSelected
            )
        }
    }
}

@Preview
@Composable
internal fun CaptionsDialogPreview() {
    // Only captions are passed, so both callbacks are the default no-ops and the view model comes
    // from the koinViewModel default. With these labels, the query "an" keeps German and Spanish
    // but not English.
    MediaPlayerCaptionsLandscape(
        listOf(
            PlayerLanguageFormat(
                isSelected = false,
                formatId = "english",
                language = "en",
                label = "subs:english"
            ),
            PlayerLanguageFormat(
                isSelected = false,
                formatId = "german",
                language = "de",
                label = "subs:german"
            ),
            PlayerLanguageFormat(
                isSelected = false,
                formatId = "spanish",
                language = "es",
                label = "subs:spanish"
            )
        )
    )
}
