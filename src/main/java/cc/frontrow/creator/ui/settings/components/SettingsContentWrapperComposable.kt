/*
 * Wraps a settings screen in a full-screen layout with a header, a subtitle, a scrolling body,
 * save and cancel buttons, a discard-confirmation dialog and a snackbar at the top. The system
 * back action and the header's back action both check hasUnsavedChanges. When changes are pending,
 * they open the dialog instead of leaving, and a saved flag records whether confirming should
 * navigate back or only discard. ErrorSnackBarHandler turns an error screen state into an error
 * snackbar, then calls onHandled.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.settings.general.components.ConfirmDiscardChangesDialog
import cc.frontrow.creator.ui.utils.exceptionToMessage
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackBarHostState
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackbarHost
import cc.frontrow.creator.ui_components.composable.snackbar.rememberDefaultSnackbarHostState
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun SettingsContentWrapperComposable(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    hasUnsavedChanges: Boolean = false,
    showSaveProgress: Boolean = false,
    inputLocked: Boolean = false,
    snackbarState: DefaultSnackBarHostState,
    onBackClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onDiscardChanges: () -> Unit = {},
    boxContent: @Composable BoxScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // Set to true by both back paths and to false by the cancel button; the dialog's discard
    // action reads it to choose between onBackClick and onDiscardChanges. Both flags use
    // rememberSaveable, so an open dialog and its intent survive configuration changes.
    var goBackAfterDiscardChanges by rememberSaveable { mutableStateOf(false) }

    var showConfirmDiscardChangesDialog by rememberSaveable { mutableStateOf(false) }
    // Enabled unconditionally, so system back never leaves the screen by itself; with no pending
    // changes it only calls onBackClick, which must do the navigation.
    BackHandler(true) {
        if (hasUnsavedChanges) {
            goBackAfterDiscardChanges = true
            showConfirmDiscardChangesDialog = true
        }else{
            onBackClick()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The header's back action repeats the BackHandler logic, so both exits ask for
            // confirmation the same way.
            SettingsHeaderComposable(
                title = title
            ) {
                if (hasUnsavedChanges) {
                    goBackAfterDiscardChanges = true
                    showConfirmDiscardChangesDialog = true
                }else{
                    onBackClick()
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = MaterialTheme.spacing.xLarge)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    modifier = modifier.padding(top = MaterialTheme.spacing.xLarge),
                    text = subtitle,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.W600
                    ),
                )

                // Caller content sits between the subtitle and the buttons and scrolls with them
                // inside the padded column.
                content()

                // Cancel clears goBackAfterDiscardChanges, so confirming the dialog discards edits
                // but keeps the user on this screen.
                SettingsSaveCancelButtonsComposable(
                    inputLocked = inputLocked,
                    hasUnsavedChanges = hasUnsavedChanges,
                    showProgress = showSaveProgress,
                    onSaveClick = onSaveClick,
                    onCancelClick = {
                        goBackAfterDiscardChanges = false
                        showConfirmDiscardChangesDialog = true
                    }
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.xxxxLarge))
            }
        }

        // Declared after the column, so it stacks above it; the snackbar host, declared later,
        // stacks above boxContent.
        boxContent()

        if (showConfirmDiscardChangesDialog) {
            // Example: back with pending changes sets the flag to true, so discard calls
            // onBackClick; cancel sets it to false, so discard calls onDiscardChanges. The dialog
            // closes in both cases. Dismissing only hides it, and each way of opening it sets the
            // flag again.
            ConfirmDiscardChangesDialog(
                onDiscard = {
                    if (goBackAfterDiscardChanges) {
                        onBackClick()
                    } else {
                        onDiscardChanges()
                    }
                    showConfirmDiscardChangesDialog = false
                },
                onDismiss = {
                    showConfirmDiscardChangesDialog = false
                }
            )
        }

        DefaultSnackbarHost(
            modifier = Modifier.padding(top = MaterialTheme.spacing.xLarge).align(Alignment.TopCenter),
            state = snackbarState
        )
    }
}

@Composable
fun ErrorSnackBarHandler(
    state: ScreenState<*>?,
    snackBarState: DefaultSnackBarHostState,
    onHandled: () -> Unit  = {}
) {
    // Runs directly during composition rather than inside an effect; null and non-error states do
    // nothing. onHandled runs right after show so the caller can move the state away from Error.
    if (state is ScreenState.Error) {
        snackBarState.show(CreatorSnackbarVisuals.errorNoAction(exceptionToMessage(state.cause)))
        onHandled()
    }
}

@Preview
@Composable
private fun SettingsContentWrapperComposablePreview() {
    // Preview with no pending changes and empty content, showing only the header, subtitle and
    // buttons.
    SettingsContentWrapperComposable(
        title = "General",
        subtitle = "General settings",
        hasUnsavedChanges = false,
        inputLocked = false,
        showSaveProgress = false,
        snackbarState = rememberDefaultSnackbarHostState()
    )
}
