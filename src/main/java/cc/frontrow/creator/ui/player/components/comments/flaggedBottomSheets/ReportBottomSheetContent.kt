/*
 * Presents a modal sheet for reporting a comment, with two states held in a remembered flag:
 * choosing a reason and after submission. The selected reason lives in remembered state and starts
 * at the first reason. Only its type string is passed to onSubmit. The sheet's own buttons animate
 * the sheet away before calling onDismiss, while a swipe or outside tap calls onDismiss directly.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.comments.ReportReason
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.coroutines.launch

/**
 * Sheet for reporting a comment: while nothing was submitted it shows the reasons (the first is
 * picked at first), a report and a cancel button; once submitted it shows the community-rules text
 * and a close button. reasonForReporting must hold at least one reason.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportBottomSheetContent(
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit = {},
    reasonForReporting: List<ReportReason>,
) {
    // The scope is tied to this composition, so the hide animation it launches is cancelled if the
    // sheet leaves composition.
    val scope = rememberCoroutineScope()
    // The sheet slides away before the caller is told, as the sheet's own buttons close it.
    val dismissAfterAction = { scope.launch { state.hide() }.invokeOnCompletion { onDismiss() } }
    // Both flags live only as long as this composable. When the caller removes the sheet and shows
    // it again, it starts over in the unsubmitted state.
    var wasSubmitted by remember { mutableStateOf(false) }
    // remember keeps the first pick. A later change to reasonForReporting does not reset the
    // selection to its new first reason.
    var selectedOption by remember { mutableStateOf(reasonForReporting[0]) }
    // The modifier is shared so that the texts, reason rows and buttons all get the same full
    // width and extra-large side padding.
    val itemModifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.xLarge)

    // onDismissRequest calls onDismiss without hiding first, because the sheet's own swipe or
    // scrim dismissal already animates it away.
    ModalBottomSheet(modifier = modifier.navigationBarsPadding(), sheetState = state, onDismissRequest = onDismiss) {
        Column {
            // After a submit, this branch replaces the whole reason list, so a second report
            // cannot be sent from the same sheet.
            if (wasSubmitted) {
                Text(
                    modifier = itemModifier,
                    text = stringResource(R.string.comment_flagged_text_info),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(MaterialTheme.spacing.large))
                // Close goes through dismissAfterAction, so the sheet slides down before onDismiss
                // runs.
                OutlinedButton(
                    modifier = itemModifier,
                    shape = MaterialTheme.shapes.small,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground),
                    onClick = { dismissAfterAction() },
                ) { Text(stringResource(R.string.bottom_sheet_close_text)) }
            } else {
                Text(
                    modifier = itemModifier,
                    text = stringResource(R.string.comment_report_title),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                // Each row is selectable as a whole. Tapping anywhere on the row's text or padding
                // picks that reason.
                reasonForReporting.forEach { reason ->
                    Row(
                        modifier = itemModifier.selectable(selected = reason == selectedOption, onClick = { selectedOption = reason }),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With onClick = null, the radio button only displays the state and the
                        // row's selectable handles the tap, so the click is not handled twice.
                        RadioButton(selected = reason == selectedOption, onClick = null)
                        Text(modifier = Modifier.padding(start = MaterialTheme.spacing.medium), text = reason.title)
                    }
                }
                // The report button below sends selectedOption.type, not the title that was shown.
                // The sheet then stays open in the submitted state until it is closed.
                Spacer(Modifier.height(MaterialTheme.spacing.large))
                // The report goes out first; the sheet turns to its submitted state only after.
                Button(
                    modifier = itemModifier,
                    shape = MaterialTheme.shapes.small,
                    onClick = {
                        onSubmit(selectedOption.type)
                        wasSubmitted = true
                    },
                ) { Text(stringResource(R.string.comment_sheet_button_report_label)) }
                Spacer(Modifier.height(MaterialTheme.spacing.small))
                // Cancel sends nothing and closes through the same hide-then-dismiss path as
                // Close.
                OutlinedButton(
                    modifier = itemModifier,
                    shape = MaterialTheme.shapes.small,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground),
                    onClick = { dismissAfterAction() },
                ) { Text(stringResource(R.string.comment_sheet_button_cancel_label)) }
            }
            // The extra-extra-large bottom gap is added in both states.
            Spacer(Modifier.height(MaterialTheme.spacing.xxLarge))
        }
    }
}
