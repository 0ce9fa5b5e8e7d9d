package cc.frontrow.creator.ui.admin.shorteditor

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.graphql.ContentTier
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.ui.admin.shorteditor.components.models.EditShortMode
import shortvideo.editor.Container
import state.ErrorState
import state.LoadedState
import state.LoadingState
import state.ScreenState

/** A bottom sheet listing [options] with the [selected] one marked; choosing one closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun <T> OptionPickerSheet(options: List<T>, selected: T, label: @Composable (T) -> String, onSelect: (T) -> Unit, onVisibleChange: (Boolean) -> Unit) {
    ModalBottomSheet(onDismissRequest = { onVisibleChange(false) }) {
        options.forEach { option ->
            val select = { onSelect(option); onVisibleChange(false) }
            Row(Modifier.fillMaxWidth().selectable(selected = option == selected, onClick = select).padding(16.dp)) {
                RadioButton(selected = option == selected, onClick = null)
                Text(label(option), Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** "Published", "Unlisted", … */
fun visibilityLabel(visibility: ContentVisibility) = visibility.name.lowercase().replaceFirstChar(Char::uppercase)

@Composable
fun VisibilityPickerSheet(options: List<ContentVisibility>, selected: ContentVisibility, onSelect: (ContentVisibility) -> Unit, onVisibleChange: (Boolean) -> Unit) =
    OptionPickerSheet(options, selected, { visibilityLabel(it) }, onSelect, onVisibleChange)

/** Tiers can be changed only where [editable]; elsewhere the sheet shows the tier set. */
@Composable
fun TierPickerSheet(options: List<ContentTier?>, editable: Boolean, selected: ContentTier?, onSelect: (ContentTier?) -> Unit, onVisibleChange: (Boolean) -> Unit) =
    OptionPickerSheet(if (editable) options else listOf(selected), selected, { it?.title ?: stringResource(R.string.short_editor_tier_none) }, onSelect, onVisibleChange)

/** The container a new short is placed in. */
@Composable
fun CategoryPickerSheet(options: List<Container>, selected: Container?, header: @Composable () -> Unit, onSelect: (Container) -> Unit, onDismiss: (Boolean) -> Unit) {
    header()
    OptionPickerSheet<Container?>(options, selected, { it?.text.orEmpty() }, { it?.let(onSelect) }, onDismiss)
}

/** Asks before the editor is left: [onDiscard] leaves it, [onKeep] only closes the dialog. */
@Composable
fun DiscardDialog(text: String, onDiscard: () -> Unit, onKeep: () -> Unit) {
    AlertDialog(
        onDismissRequest = onKeep,
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onDiscard) { Text(stringResource(R.string.button_discard)) } },
        dismissButton = { TextButton(onClick = onKeep) { Text(stringResource(R.string.button_cancel)) } },
    )
}

/** The edited short's menu: deleting it (the result comes through the view model's load requests). */
@Composable
fun EditShortMenu(viewModel: EditShortViewModel, showMenu: MutableState<Boolean>, editMode: ScreenState<EditShortMode>, pendingMessage: MutableState<String?>) {
    pendingMessage.value?.let { Text(it, Modifier.padding(16.dp)) }
    DropdownMenu(expanded = showMenu.value && editMode is LoadedState, onDismissRequest = { showMenu.value = false }) {
        DropdownMenuItem(text = { Text(stringResource(R.string.delete)) }, onClick = { showMenu.value = false; viewModel.deleteShort() })
    }
}

@Composable
fun EditShortMenuButton(showMenu: MutableState<Boolean>) {
    IconButton(onClick = { showMenu.value = true }) { Icon(Icons.Filled.MoreVert, null) }
}

/** Leaves the editor once the short is saved; a failed save shows an alert. */
internal fun handleSubmitResult(result: Any?, params: ShortVideoEditorScreenParams, errorAlert: AlertVisuals, alertState: FrontrowAlertState) {
    when (result) {
        is LoadedState<*> -> params.goBack(ShortVideoEditorScreenResult.UPLOAD_STARTED)
        is ErrorState -> alertState.show(errorAlert)
    }
}

/** Follows the delete requests of the edited short: a wait message, an alert on failure, leaving once deleted. */
internal suspend fun collectEditShortEvents(viewModel: EditShortViewModel, pendingMessage: MutableState<String?>, alertState: FrontrowAlertState, context: Context, errorAlert: AlertVisuals, params: ShortVideoEditorScreenParams) {
    viewModel.loadRequestFlow.collect { request ->
        pendingMessage.value = if (request is LoadingState) context.getString(R.string.message_pleaseWait) else null
        if (request is ErrorState) alertState.show(errorAlert)
        if (request is LoadedState<*>) params.goBack(ShortVideoEditorScreenResult.SHORT_DELETED)
    }
}
