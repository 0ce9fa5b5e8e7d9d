/*
 * Routes a short-video editor view model to a create screen or an edit screen, and both are drawn
 * by one shared composable. BaseShortVideoEditorScreen collects the view model's editor state,
 * selection lists, creator flag and event flow. It keeps four saveable flags that open the discard
 * dialog and the visibility, tier and category sheets. Picked media and sheet choices go back
 * through updateEditorState or onTierSelected, and each emitted event goes to handleSubmitResult.
 * EditShortScreen works out its title, subtitle and action text from the loaded edit mode, and it
 * adds a menu, its own alert state and a pending-message holder that it also hands to
 * collectEditShortEvents.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.ui.admin.shorteditor.components.models.EditShortMode
import cc.frontrow.creator.R
import state.LoadedState
import state.ScreenState

/**
 * Shared editor layout used by both screens. If no alertState is passed, a new one is remembered
 * here; EditShortScreen passes its own so its event collector and this host use the same alert
 * state.
 */
@Composable
fun BaseShortVideoEditorScreen(
    viewModel: BaseShortVideoEditorViewModel,
    params: ShortVideoEditorScreenParams,
    alertState: FrontrowAlertState = rememberFrontrowAlertState(),
    isLoading: Boolean,
    isEditable: Boolean,
    title: String?,
    subtitle: String,
    actionText: String,
    topBar: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val showUploadedHint by viewModel.creatorFlag.collectAsStateWithLifecycle()
    val state by viewModel.editorStateFlow.collectAsStateWithLifecycle()
    val selections by viewModel.selections.collectAsStateWithLifecycle()
    // eventFlow is collected with an explicit initial value, so this is null until the first event
    // arrives.
    val messageFlow by viewModel.eventFlow.collectAsStateWithLifecycle(initialValue = null)
    val context = LocalContext.current
    val errorAlert = AlertVisuals.fromMessage(stringResource(R.string.error_generic_message))

    // rememberSaveable keeps an open dialog or sheet open across configuration changes.
    var showDiscardDialog by rememberSaveable { mutableStateOf(false) }
    var showVisibilitySheet by rememberSaveable { mutableStateOf(false) }
    var showTierSheet by rememberSaveable { mutableStateOf(false) }
    var showCategorySheet by rememberSaveable { mutableStateOf(false) }

    // Both the system back gesture and the form's onClose use this, so neither leaves the editor
    // directly.
    val onBack = { showDiscardDialog = true }
    // Separate launchers let each result set its own field. A null Uri means nothing was picked
    // and is ignored.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { it?.let { uri -> viewModel.updateEditorState(previewUri = uri) } }
    val mediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { it?.let { uri -> viewModel.updateEditorState(videoUri = uri) } }

    // Leaving the editor asks for confirmation first
    BackHandler { onBack() }

    // Keyed on the latest event, so this reruns each time a different value arrives and once at
    // start with null. An event equal to the previous one does not change the key and does not
    // rerun it.
    LaunchedEffect(messageFlow) {
        handleSubmitResult(messageFlow, params, errorAlert, alertState)
    }

    if (showDiscardDialog) {
        // Confirming returns with UPLOAD_CANCELLED; dismissing only hides the dialog.
        DiscardDialog(subtitle, { params.goBack(ShortVideoEditorScreenResult.UPLOAD_CANCELLED) }, { showDiscardDialog = false })
    }

    if (showVisibilitySheet) {
        // The sheet's last callback passes a Boolean that is stored as the open flag, so the sheet
        // decides whether it stays shown.
        VisibilityPickerSheet(
            selections.visibility,
            state.visibility,
            { viewModel.updateEditorState(visibility = it) },
            { showVisibilitySheet = it },
        )
    }

    if (showTierSheet) {
        // isEditable is passed through, so the tier sheet gets false on the edit screen and true
        // on the create screen.
        TierPickerSheet(
            selections.tiers,
            isEditable,
            state.tier,
            { viewModel.onTierSelected(it) },
            { showTierSheet = it },
        )
    }

    if (showCategorySheet) {
        CategoryPickerSheet(
            options = selections.containers,
            selected = state.placement,
            header = {},
            onSelect = { viewModel.updateEditorState(placement = it) },
            onDismiss = { showCategorySheet = it },
        )
    }

    // The alert state passed here is shared with the edit screen's delete requests, so their
    // errors and submit results appear in the same alert host.
    Scaffold(
        modifier = Modifier,
        snackbarHost = { FrontrowAlertHost(state = alertState) },
        contentWindowInsets = WindowInsets.systemBars,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) { padding ->
        // The form is the built ShortEditorForm; around it the screen's menu, media pickers and
        // sheets. Saving leaves through handleSubmitResult, cancelling through the discard dialog.
        Column(Modifier.padding(padding)) {
            // A null title shows no heading; EditShortScreen passes null until its edit mode has
            // loaded.
            title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
            // Shown until dismissed: where an uploaded short goes.
            if (showUploadedHint) Row {
                Text(stringResource(R.string.short_editor_uploaded_hint))
                TextButton(onClick = { viewModel.dismissUploadedShortHint() }) { Text(stringResource(R.string.short_editor_hint_dismiss)) }
            }
            Row {
                topBar?.invoke()
                content?.invoke()
            }
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // The video picker appears only when isEditable is true. The create screen passes
                // true and the edit screen passes false.
                if (isEditable) TextButton(onClick = LauncherAction(mediaLauncher, 1)) { Text(stringResource(R.string.short_editor_choose_video)) }
                TextButton(onClick = LauncherAction(imageLauncher, 0)) { Text(stringResource(R.string.short_editor_thumbnail)) }
                TextButton(onClick = { showVisibilitySheet = true }) { Text(visibilityLabel(state.visibility)) }
                // Tiers are fetched only when the list is empty. The sheet opens at once and shows
                // the tiers when selections update.
                TextButton(onClick = { if (selections.tiers.isEmpty()) viewModel.fetchContentTiers(); showTierSheet = true }) {
                    Text(state.tier?.title ?: stringResource(R.string.short_editor_tier_none))
                }
                // The category button appears only once containers are already loaded. Each tap
                // fetches them again before opening the sheet.
                if (selections.containers.isNotEmpty()) TextButton(onClick = { viewModel.fetchContainers(); showCategorySheet = true }) { Text(state.placement?.text ?: stringResource(R.string.short_editor_placement_label)) }
            }
            ShortEditorForm(viewModel, onClose = onBack, onAddTag = params.onAddTag, onPlayVideo = params.onPlayVideo, onSaved = {})
        }
    }
}

/**
 * Create flow: the flags are fixed and the labels come from raw resource ids.
 */
@Composable
internal fun DefaultShortEditorScreen(
    viewModel: CreateShortViewModel,
    params: ShortVideoEditorScreenParams,
) {
    BaseShortVideoEditorScreen(
        viewModel = viewModel,
        params = params,
        isLoading = true,
        isEditable = true,
        title = stringResource(2131951769),
        subtitle = stringResource(2131952665),
        actionText = stringResource(2131952601),
    )
}

/**
 * Edit flow: labels depend on the edit mode loaded by the view model.
 */
@Composable
internal fun EditShortScreen(
    viewModel: EditShortViewModel,
    params: ShortVideoEditorScreenParams,
) {
    val context = LocalContext.current
    val errorAlert = AlertVisuals.fromMessage(stringResource(R.string.error_generic_message))
    val state by viewModel.editorStateFlow.collectAsStateWithLifecycle()
    val editModeResult by viewModel.editModeFlow.collectAsStateWithLifecycle()
    // The MutableState object itself is handed to both the menu and its button, so they read and
    // write one open flag.
    val showMenu = rememberSaveable { mutableStateOf(false) }
    val alertState = rememberFrontrowAlertState()
    // Plain remember: a pending message is held by the menu and event collector only while this
    // composition lives.
    val pendingMessage = remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so event collection starts once and runs until the screen leaves composition.
    LaunchedEffect(Unit) {
        collectEditShortEvents(viewModel, pendingMessage, alertState, context, errorAlert, params)
    }

    // Any state other than a loaded one gives a null mode.
    @Suppress("UNCHECKED_CAST")
    val editMode = (editModeResult as? LoadedState<EditShortMode>)?.data

    // EDIT and RETRY pick different title ids; a null mode gives no title.
    val title = when (editMode) {
        null -> null
        EditShortMode.EDIT -> 2131951768
        EditShortMode.RETRY -> 2131951769
    }?.let { stringResource(it) }

    // The subtitle is always resolved. A null mode falls back to the same id as RETRY.
    val subtitle = stringResource(
        when (editMode) {
            null -> 2131952664
            EditShortMode.EDIT -> 2131952665
            EditShortMode.RETRY -> 2131952664
        }
    )

    // Null until the mode loads, and then sent to the base screen as an empty string.
    val actionText = when (editMode) {
        null -> null
        EditShortMode.EDIT -> 2131952603
        EditShortMode.RETRY -> 2131952602
    }?.let { stringResource(it) }

    // isLoading here is true once a tier is set in the editor state.
    BaseShortVideoEditorScreen(
        viewModel = viewModel,
        params = params,
        alertState = alertState,
        isLoading = state.tier != null,
        isEditable = false,
        title = title,
        subtitle = subtitle,
        actionText = actionText ?: "",
        topBar = { EditShortMenu(viewModel, showMenu, editModeResult, pendingMessage) },
        content = { EditShortMenuButton(showMenu) },
    )
}

/**
 * Dispatches on the runtime type of the view model. Any subclass other than the two handled here
 * throws IllegalArgumentException during composition.
 */
@Composable
fun ShortVideoEditorScreen(
    modifier: Modifier = Modifier,
    viewModel: BaseShortVideoEditorViewModel,
    params: ShortVideoEditorScreenParams,
) {
    when (viewModel) {
        is CreateShortViewModel -> DefaultShortEditorScreen(viewModel, params)
        is EditShortViewModel -> EditShortScreen(viewModel, params)
        else -> throw IllegalArgumentException("Unknown ViewModel: $viewModel")
    }
}
