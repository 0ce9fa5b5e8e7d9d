package cc.frontrow.creator.ui.authentication.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import androidx.work.t
import cc.frontrow.creator.components.composable.LifecycleEffect
import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalBottomSheet
import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction
import cc.frontrow.creator.components.composable.bottomsheet.FrontrowBottomSheet
import cc.frontrow.creator.data.rudder.TrackingConst
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.Authorization
import cc.frontrow.creator.ui.authentication.MediaPlayerViewModel
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import tracking.ButtonComponentProvider
import tracking.ButtonScreenProvider

@Composable
fun AuthBottomSheet(
    isVisible: Boolean,
    navHostBottomSheetData: Authorization,
    onBackClicked: () -> Unit,
    redirectDashboard: (Any?) -> Unit,
    isLaunchWithJoinChannel: Boolean,
) {
    // Kept in rememberSaveable so the sheet's expand state survives recreation; it is reset by the
    // effect below whenever isVisible changes.
    val _state = rememberSaveable { mutableStateOf(BottomSheetBehaviorProperties.State.Collapsed) }
    LaunchedEffect(isVisible, AuthBottomSheetAuthBottomSheetClosure3x1(isVisible, _state))
    // The early return comes after the effect and saveable state so both stay in the composition
    // while hidden; the nav controller is only created while visible, so its back stack starts
    // fresh each time the sheet opens.
    if (!isVisible) return
    val authNavHostController = rememberNavController()
    val behavior = BottomSheetBehaviorProperties(state = _state.value)

    // Dismissing the dialog (back press or outside tap) goes straight to onBackClicked; the caller
    // must flip isVisible to false or the dialog stays composed.
    BottomSheetDialog(
        onDismissRequest = onBackClicked,
        properties = BottomSheetDialogProperties(behaviorProperties = behavior),
    ) {
        AuthBottomSheetHost(
            navHostBottomSheetData = navHostBottomSheetData,
            authNavHostController = authNavHostController,
            onBackClicked = onBackClicked,
            redirectDashboard = redirectDashboard,
            isLaunchWithJoinChannel = isLaunchWithJoinChannel,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun JoinPromptBottomSheet(
    modifier: Modifier = Modifier,
    variant: AuthenticationModalVariant?,
    onDismiss: () -> Unit,
    actionType: BottomSheetAction,
    callbackState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onSignUpClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    redirectDashboard: () -> Unit = {},
) {
    val viewModel = koinViewModel<MediaPlayerViewModel>()
    val firstItem = viewModel.items.firstOrNull()

    // An explicit variant wins; otherwise a null userEmail on the view model means guest, any
    // non-null email means signed in.
    val bottomSheetVariant = variant ?: if (viewModel.userEmail == null) {
        AuthenticationModalVariant.GUEST_USER
    } else AuthenticationModalVariant.SIGNED_IN_USER

    // The dispose block is empty, so this effect only ties a lifecycle to viewModel identity and
    // releases nothing.
    DisposableEffect(viewModel) {
        onDispose { }
    }

    val title: String?
    val description: String?
    var subtitle: String? = null
    // Only the guest branch sets subtitle; signed-in users always get a null subtitle.
    if (bottomSheetVariant == AuthenticationModalVariant.SIGNED_IN_USER) {
        // Signed-in users get the generic texts from resources instead of the channel's own
        title = stringResource(2131951726)
        description = stringResource(2131951725)
    } else {
        title = viewModel.channelName
        description = viewModel.description
        subtitle = viewModel.subtitle
    }

    ButtonScreenProvider(ButtonScreen.UPGRADE_PROMPT) {
        AuthenticationModalBottomSheet(
            modifier = modifier,
            variant = bottomSheetVariant,
            title = title,
            subtitle = subtitle,
            description = description,
            item = firstItem,
            onDismiss = onDismiss,
            actionType = actionType,
            sheetState = callbackState,
            coroutineScope = coroutineScope,
            onSignUpClicked = onSignUpClicked,
            onLoginClicked = onLoginClicked,
            redirectDashboard = redirectDashboard,
            viewModel = viewModel,
        )
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WelcomeBottomSheet(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    actionType: BottomSheetAction,
    callbackState: SheetState,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    joinRedirect: (Any?) -> Unit,
) {
    val onboardingViewModel = koinViewModel<WelcomeViewModel>()

    // Remembered per view model so the resume callback is the same instance across recompositions;
    // action 0 tracks the onboarding screen event on every resume.
    LifecycleEffect(onResume = remember(onboardingViewModel) { OnboardingActionLambda(onboardingViewModel, 0) })

    val channelUIState = onboardingViewModel.languageState.collectAsStateWithLifecycle()
    val channelState = onboardingViewModel.channelState.collectAsStateWithLifecycle()
    val showSuccessDialog = rememberSaveable { mutableStateOf(false) }

    // The sheet is hidden first and onBackClicked runs only once the hide job completes, including
    // when it is cancelled, so the caller never removes the sheet mid-animation.
    val handleCloseSheet: () -> Unit = {
        coroutineScope.launch {
            callbackState.hide()
        }.invokeOnCompletion {
            onBackClicked()
        }
    }

    // Keyed on the dialog flag so the effect restarts each time the success dialog opens or
    // closes.
    LaunchedEffect(
        showSuccessDialog.value,
        WelcomeBottomSheetWelcomeBottomSheetClosure3x1(onboardingViewModel, showSuccessDialog)
    )

    ButtonComponentProvider(TrackingConst.Event.Button.Component.ONBOARDING) {
        FrontrowBottomSheet(
            actionType = actionType,
            sheetState = callbackState,
            onDismiss = onBackClicked,
            content = WelcomeBottomSheetContent(
                modifier,
                onboardingViewModel,
                handleCloseSheet,
                showSuccessDialog,
                joinRedirect,
                channelState,
                channelUIState,
            ),
        )
    }

    // Drawn after the sheet so it sits above it; dismissing only clears the flag and does not
    // close the sheet.
    if (showSuccessDialog.value) {
        t.d(
            onDismiss = { showSuccessDialog.value = false },
            isSuccess = true,
        )
    }
}
