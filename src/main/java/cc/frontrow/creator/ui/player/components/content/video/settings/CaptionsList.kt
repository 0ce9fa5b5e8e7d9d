/*
 * Renders a caption picker as a lazy column with an off entry first, then a divider, then one row
 * per caption format. Each tap reports through onCaptionSelected, with null for off or the tapped
 * format's id. The caller owns the selection state, so the highlight only moves when the caller
 * passes in captions with updated flags.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cc.frontrow.creator.R
import cc.frontrow.creator.media.entities.PlayerLanguageFormat
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun CaptionsList(
    modifier: Modifier = Modifier,
    captions: List<PlayerLanguageFormat>,
    onCaptionSelected: (String?) -> Unit,
) {
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)) {
        item {
            // Off is highlighted only when no caption is flagged selected, so an empty list shows
            // off as selected.
            MediaPlayerSettingsDialogMenuItemSelectable(
                modifier = Modifier.contentModifier(),
                onClick = { onCaptionSelected(null) },
                title = stringResource(id = R.string.video_captions_off_label),
                isSelected = captions.none { it.isSelected },
            )
        }
        item { Divider(modifier = Modifier.contentModifier()) }
        // Each row's highlight follows its own flag, so several rows show as selected if the list
        // flags several.
        items(captions) { caption ->
            MediaPlayerSettingsDialogMenuItemSelectable(
                modifier = Modifier.contentModifier(),
                onClick = { onCaptionSelected(caption.formatId) },
                title = caption.label,
                isSelected = caption.isSelected,
            )
        }
    }
}
