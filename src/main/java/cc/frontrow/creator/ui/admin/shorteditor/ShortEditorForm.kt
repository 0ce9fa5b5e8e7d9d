package cc.frontrow.creator.ui.admin.shorteditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import media.VideoUri
import state.ErrorState
import state.LoadedState
import state.LoadingState
import state.ScreenState

/**
 * The short editor: title, description, the tier that may watch the short, its tags and, for a new
 * short, the container it is placed in; tags are edited on the tag screen ([onAddTag]). Saving sends the short through the view model (create or
 * edit); once saved the editor closes through [onClose]. The video itself comes from the camera or
 * the picker that opened the editor ([onPlayVideo] plays it). Once saved it calls [onSaved] (by default [onClose]).
 */
@Composable
fun ShortEditorForm(viewModel: BaseShortVideoEditorViewModel, onClose: () -> Unit, onAddTag: (List<String>) -> Unit, onPlayVideo: (String) -> Unit, onSaved: () -> Unit = onClose) {
    val state by viewModel.editorStateFlow.collectAsStateWithLifecycle()
    val selections by viewModel.selections.collectAsStateWithLifecycle()
    // An edited short is loaded first; a new one starts empty.
    val editMode = (viewModel as? EditShortViewModel)?.editModeFlow?.collectAsStateWithLifecycle()?.value
    var saveState by remember { mutableStateOf<ScreenState<*>?>(null) }

    LaunchedEffect(viewModel) {
        if (viewModel is CreateShortViewModel) {
            viewModel.fetchContainers()
            viewModel.fetchContentTiers()
        }
        viewModel.eventFlow.collect { event ->
            saveState = event as? ScreenState<*>
            if (event is LoadedState<*>) onSaved()
        }
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.cancelEdit)) }
        }
        when (editMode) {
            is LoadingState -> CircularProgressIndicator()
            is ErrorState -> {
                Text(stringResource(R.string.error_generic_message))
                // Loads the edited short again.
                (viewModel as? EditShortViewModel)?.let { TextButton(onClick = { EditShortLoadAction(it, 0).invoke() }) { Text(stringResource(R.string.button_retry)) } }
            }
            else -> {
                // A video not uploaded yet plays on its own screen.
                (state.videoLink as? VideoUri)?.let { video ->
                    TextButton(onClick = { onPlayVideo(video.uri.toString()) }) { Text(stringResource(R.string.cd_play_button)) }
                }
                OutlinedTextField(
                    value = state.title,
                    onValueChange = { viewModel.updateEditorState(title = it) },
                    label = { Text(stringResource(R.string.short_editor_title_label)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = state.description,
                    onValueChange = { viewModel.updateEditorState(description = it) },
                    label = { Text(stringResource(R.string.short_editor_description_label)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                if (viewModel is CreateShortViewModel) {
                    Text(stringResource(R.string.short_editor_placement_label), style = MaterialTheme.typography.titleSmall)
                    selections.containers.forEach { container ->
                        SelectableRow(container.text, state.placement?.id == container.id) { viewModel.updateEditorState(placement = container) }
                    }
                }
                Text(stringResource(R.string.short_editor_tier_label), style = MaterialTheme.typography.titleSmall)
                // The leading null option stands for "no tier": everyone may watch.
                selections.tiers.forEach { tier ->
                    SelectableRow(tier?.title ?: stringResource(R.string.short_editor_tier_none), state.tier?.id == tier?.id) {
                        viewModel.onTierSelected(tier)
                    }
                }
                Text(stringResource(R.string.short_editor_tags_label), style = MaterialTheme.typography.titleSmall)
                state.tags.forEach { tag ->
                    InputChip(
                        selected = false,
                        onClick = { viewModel.updateEditorState(tags = state.tags - tag) },
                        label = { Text(tag) },
                        trailingIcon = {
                            Icon(painterResource(R.drawable.ic_close_filled), stringResource(R.string.short_editor_remove_tag, tag))
                        },
                    )
                }
                // The tag screen edits the tags and hands them back to the editor.
                TextButton(onClick = { onAddTag(state.tags) }) { Text(stringResource(R.string.addTagTitle)) }
                if (saveState is ErrorState) {
                    Text(stringResource(R.string.error_generic_message), color = MaterialTheme.colorScheme.error)
                }
                Button(
                    onClick = { viewModel.saveChanges() },
                    enabled = saveState !is LoadingState && state.title.text.isNotBlank(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.button_save)) }
            }
        }
    }
}

@Composable
private fun SelectableRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick)) {
        RadioButton(selected = selected, onClick = null)
        Text(text, Modifier.padding(start = 8.dp))
    }
}
