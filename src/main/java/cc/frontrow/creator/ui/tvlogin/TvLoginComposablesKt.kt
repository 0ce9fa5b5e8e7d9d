/*
 * Runs a TV sign-in flow inside a bottom sheet. The sheet hosts a two-route navigation graph, and
 * its start screen takes a prefilled code and a device id from a TVLogin value. That screen gets a
 * Koin view model built from those two strings. It switches on the view model's ui state between
 * an eight-field code entry, a loader and a one-time move to the success route. The code entry
 * keeps one character per field in a remembered snapshot list and joins them into one string on
 * submit. Errors show an alert and are then reported back to the view model, and the success
 * screen dismisses the sheet.
 */
package cc.frontrow.creator.ui.tvlogin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.AppTopBar
import cc.frontrow.creator.components.composable.SuccessContent
import cc.frontrow.creator.components.composable.topBarPadding
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonStyle
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.data.rudder.events.TVAuthCode
import cc.frontrow.creator.data.rudder.events.TVAuthSuccess
import cc.frontrow.creator.navigation.TVLogin
import cc.frontrow.creator.tools.TrackEvent

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.composable.FullScreenLoader
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textSecondary
import theme.FrontrowTheme

/**
 * Draws one single-character field per entry of codes and moves focus between fields as characters
 * are typed or erased. Each field looks up focusRequesters[index], so focusRequesters must be at
 * least as long as codes. onCodeChange writes one slot, and onBackspace is what the Done key calls
 * once the row is full.
 */
@Composable
fun CodeInputRow(
    modifier: Modifier,
    codes: SnapshotStateList<String>,
    focusRequesters: ArrayList<FocusRequester>,
    onCodeChange: (Int, String) -> Unit,
    onBackspace: () -> Unit,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
    ) {
        // Each field has weight 1f and the separator 0.5f, so with eight fields the separator gets
        // 0.5/8.5 of the width left after spacing.
        codes.forEachIndexed { index, code ->
            // Separator between the two halves of the code
            if (index == 4) {
                Box(Modifier.weight(0.5f).align(Alignment.CenterVertically)) {
                    HorizontalDivider(
                        Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = FrontrowTheme.colors.stroke.subtle,
                    )
                }
            }
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
            ) {
                BasicTextField(
                    value = code,
                    onValueChange = { value ->
                        val char = value.takeLast(1)
                        onCodeChange(index, char)
                        if (char.isNotEmpty()) {
                            // getOrNull turns a character typed into the last field into a no-op
                            // instead of an index error.
                            focusRequesters.getOrNull(index + 1)?.requestFocus()
                        }
                    },
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.small)
                        .focusRequester(focusRequesters[index])
                        .onKeyEvent { event ->
                            // Backspace on an empty field moves back to the previous one
                            if (event.type == KeyEventType.KeyDown && event.key == Key.Backspace &&
                                code.isEmpty() && index > 0
                            ) {
                                // The previous field is cleared as well as focused, so an empty
                                // third field plus backspace empties the second field and puts
                                // focus there.
                                onCodeChange(index - 1, "")
                                focusRequesters[index - 1].requestFocus()
                                true
                            } else {
                                false
                            }
                        },
                    textStyle = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        imeAction = if (index < 7) ImeAction.Next else ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if (codes.all { it.isNotEmpty() }) {
                                // Done submits only when every field holds a character and
                                // otherwise does nothing.
                                onBackspace()
                            }
                        },
                        onNext = {
                            if (code.isNotEmpty()) {
                                focusRequesters.getOrNull(index + 1)?.requestFocus()
                            }
                        },
                    ),
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                )
                HorizontalDivider(
                    Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = FrontrowTheme.colors.stroke.subtle,
                )
            }
        }
    }
}

/**
 * Both the button and the Done key call onCodeChange with the fields joined in order, so
 * A,B,C,D,1,2,3,4 becomes "ABCD1234". When hasError is true, it shows a failure alert and calls
 * onBack.
 */
@Composable
fun TVLoginCodeScreenContent(
    modifier: Modifier,
    onCodeChange: (String) -> Unit,
    isProcessing: Boolean,
    code: String,
    alertState: FrontrowAlertState,
    hasError: Boolean,
    onBack: () -> Unit,
) {
    // Each composition with hasError true shows the alert and calls onBack, which TvLoginScreen
    // passes as the view model's onErrorHandled.
    if (hasError) {
        alertState.show(
            AlertVisuals.factory.negativeFromTheme(stringResource(R.string.login_failed_generric_message)),
        )
        onBack()
    }
    // A fresh list of eight requesters, one per field index, is built on every composition.
    val focusRequesters = ArrayList<FocusRequester>(8)
    repeat(8) {
        focusRequesters.add(FocusRequester())
    }
    // remember keeps the typed characters across recompositions. The list starts as eight empty
    // strings, so the button starts disabled.
    val codes = remember { mutableStateListOf(*Array(8) { "" }) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Keyed on code, so the block built from code, codes, focusRequesters and the keyboard
    // controller starts again whenever code changes. Here code is the prefilled value from the
    // navigation argument.
    LaunchedEffect(
        code,
        TvLoginScreenTVLoginCodeScreenContentClosure3x1(code, codes, focusRequesters, keyboardController),
    )
    // On leaving composition the keyboard is hidden and focus cleared, for example when the state
    // moves to success or loading.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }
    Column(modifier.padding(MaterialTheme.spacing.large)) {
        Text(
            text = stringResource(R.string.input_login_code_placeholder),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(Modifier.height(MaterialTheme.spacing.xLarge))
        // The fourth lambda writes one slot of codes, which recomposes the row. The fifth submits
        // the joined string and is what CodeInputRow calls from the Done key.
        CodeInputRow(
            Modifier.fillMaxWidth(),
            codes,
            focusRequesters,
            { index, value -> codes[index] = value },
            { onCodeChange(codes.joinToString("")) },
        )
        // The weighted spacer pushes the button to the bottom, and imePadding keeps it above the
        // keyboard.
        Spacer(Modifier.weight(1f))
        // Enabled only when all eight slots hold a character. Its spinner follows isProcessing.
        FrontrowButton(
            Modifier.fillMaxWidth().navigationBarsPadding().imePadding(),
            stringResource(R.string.input_done_label),
            FrontrowButtonStyle.Primary,
            FrontrowButtonSize.Large,
            loading = isProcessing,
            enabled = codes.all { it.isNotEmpty() },
            onClick = { onCodeChange(codes.joinToString("")) },
        )
    }
}

/**
 * Shows the sign-in graph in a bottom sheet dialog while visible is true. The sheet's behaviour
 * state lives in a remembered holder that starts Collapsed and is read into the dialog properties
 * on each composition.
 */
@Composable
fun TVLoginBottomSheet(
    visible: Boolean,
    bottomSheetData: TVLogin,
    onDismiss: () -> Unit,
) {
    val sheetState = remember { mutableStateOf(BottomSheetBehaviorProperties.State.Collapsed) }
    // The effect is keyed on visible and built from visible and sheetState. It is set up before
    // the early return, so it exists even while the sheet is hidden.
    LaunchedEffect(visible, TVLoginBottomSheetTVLoginBottomSheetClosure2x1(visible, sheetState))
    // When hidden, nothing else is composed, so the dialog and the nav controller remembered
    // inside it are dropped. The next show starts again at the code screen.
    if (!visible) {
        return
    }
    BottomSheetDialog(
        onDismissRequest = onDismiss,
        properties = BottomSheetDialogProperties(
            behaviorProperties = BottomSheetBehaviorProperties(state = sheetState.value),
        ),
    ) {
        // onDismiss is passed as onSuccess, so both the close icon and the success screen dismiss
        // the sheet.
        TVLoginNavGraph(Modifier, bottomSheetData, rememberNavController(), onDismiss)
    }
}

/**
 * Declares the code route, whose arguments default to the sheet's code and device id, and the
 * success route.
 */
@Composable
fun TVLoginNavGraph(
    modifier: Modifier,
    bottomSheetData: TVLogin,
    navController: NavHostController,
    onSuccess: () -> Unit,
) {
    // Keyed on navController, so a new controller gets a new navigator.
    val navigator = remember(navController) { TvLoginNavigator(navController) }
    NavHost(
        navController = navController,
        startDestination = "tvlogin?code={code}&deviceId={deviceId}",
        modifier = modifier,
    ) {
        // The sheet's code and device id are the start destination's arguments; missing ones become
        // empty strings through orEmpty, so the view model always receives two non-null values.
        composable(
            "tvlogin?code={code}&deviceId={deviceId}",
            listOf(
                navArgument("code") { nullable = true; defaultValue = bottomSheetData.code },
                navArgument("deviceId") { nullable = true; defaultValue = bottomSheetData.deviceId },
            ),
        ) { backStackEntry ->
            TvLoginScreen(
                modifier = Modifier,
                onClose = onSuccess,
                firstCode = backStackEntry.arguments?.getString("code").orEmpty(),
                secondCode = backStackEntry.arguments?.getString("deviceId").orEmpty(),
                onBack = navigator::navigateToSuccess,
            )
        }
        // Reached through navigator.navigateToSuccess. Its dismiss calls the same onSuccess as the
        // close icon.
        composable("tvlogin_SUCCESS") {
            TvLoginSuccessScreen(Modifier, onDismiss = onSuccess)
        }
    }
}

@Composable
fun TvLoginScreen(
    modifier: Modifier,
    onClose: () -> Unit,
    firstCode: String,
    secondCode: String,
    onBack: () -> Unit,
) {
    // Koin receives firstCode then secondCode as the view model's parameters, that is, the sheet's
    // code and device id.
    val viewModel = koinViewModel<TvLoginViewModel>(parameters = { parametersOf(firstCode, secondCode) })
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val alertState = rememberFrontrowAlertState()
    TrackEvent(TVAuthCode)
    // zIndex 4f draws the alert host above the column that follows it.
    FrontrowAlertHost(
        Modifier.padding(top = MaterialTheme.spacing.large).zIndex(4f),
        alertState,
    )
    Column(modifier.fillMaxSize()) {
        AppTopBar(
            modifier = Modifier.topBarPadding(),
            title = { TvLoginTitle(viewModel) },
            navigationIcon = {
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            centerTitle = true,
        )
        Spacer(Modifier.height(MaterialTheme.spacing.sectionGap))
        // The content receives the prefilled firstCode as code. Its onBack goes to onErrorHandled,
        // while this screen's own onBack moves to the success route.
        when (val state = uiState) {
            is LoginCodeStateImpl -> TVLoginCodeScreenContent(
                Modifier.fillMaxSize(),
                viewModel::onCodeSubmit,
                state.isProcessing,
                firstCode,
                alertState,
                state.hasError,
                viewModel::onErrorHandled,
            )
            // Navigation runs once from an effect on the success state, so recomposing before the
            // destination changes does not repeat it.
            LoginCodeStateSuccess -> LaunchedEffect(Unit) { onBack() }
            // Leaving the code branch drops the content's remembered fields, so typed characters
            // are gone if the state returns to LoginCodeStateImpl.
            LoginCodeStateLoading -> FullScreenLoader()
        }
    }
}

/**
 * The channel's name, for the top bar of the code screen.
 */
@Composable
internal fun TvLoginTitle(viewModel: TvLoginViewModel) {
    // A null channel name gives an empty title.
    Text(
        text = viewModel.channelName.orEmpty(),
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.textSecondary,
    )
}

@Composable
fun TvLoginSuccessScreen(
    modifier: Modifier,
    onDismiss: () -> Unit,
) {
    TrackEvent(TVAuthSuccess)
    // System back is sent to onDismiss, the same callback SuccessContent receives.
    BackHandler { onDismiss() }
    SuccessContent(modifier.fillMaxSize().navigationBarsPadding(), onDismiss)
}
