package cc.frontrow.creator.ui.authentication.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cc.frontrow.creator.components.composable.LifecycleEffect
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalBottomSheet
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalVariant
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import cc.frontrow.creator.ui.authentication.OpenUrl
import cc.frontrow.creator.ui.authentication.signin.SignInScreen
import cc.frontrow.creator.ui.authentication.signup.SignUpScreen
import cc.frontrow.creator.navigation.Authorization
import cc.frontrow.creator.ui.authentication.MediaPlayerViewModel
import cc.frontrow.creator.ui.onboarding.OnboardingScreen
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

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
    // while hidden; the host's state is only created while visible, so it starts fresh each time
    // the sheet opens.
    if (!isVisible) return
    val behavior = BottomSheetBehaviorProperties(state = _state.value)

    // Dismissing the dialog (back press or outside tap) goes straight to onBackClicked; the caller
    // must flip isVisible to false or the dialog stays composed.
    BottomSheetDialog(
        onDismissRequest = onBackClicked,
        properties = BottomSheetDialogProperties(behaviorProperties = behavior),
    ) {
        // The sheet's host: sign-in or sign-up as the data asks, each switching to the other in place.
        var isLogin by rememberSaveable { mutableStateOf(navHostBottomSheetData.isLogin) }
        if (isLogin) SignInScreen(isAuthRoute = false, onNavigateNext = { redirectDashboard(null) }, onSignInBack = onBackClicked,
            onNavigateSkip = onBackClicked, onNavigateSignUp = { isLogin = false }, onNavigateHomeOnLogin = { redirectDashboard(null) })
        else SignUpScreen(isAuthRoute = false, onSignUpBack = onBackClicked, onNavigateSkip = onBackClicked,
            onNavigateSignIn = { isLogin = true }, onNavigateNext = { redirectDashboard(null) }, onOpenUrl = OpenUrl(LocalContext.current))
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
    // An explicit variant wins; otherwise no membership tier on the view model (no signed-in user)
    // means guest, any tier means signed in.
    val bottomSheetVariant = variant ?: if (viewModel.currentUserTier == null) {
        AuthenticationModalVariant.GUEST_USER
    } else AuthenticationModalVariant.SIGNED_IN_USER

    // The dispose block is empty, so this effect only ties a lifecycle to viewModel identity and
    // releases nothing.
    DisposableEffect(viewModel) {
        onDispose { }
    }

    // The built modal writes its title and description by variant and plays the channel's welcome video.
    AuthenticationModalBottomSheet(
        modifier = modifier,
        variant = bottomSheetVariant,
        welcomeVideoUrl = viewModel.bannerUrl,
        welcomeVideoThumbnailUrl = viewModel.avatarUrl,
        onBottomSheetDismissed = onDismiss,
        bottomSheetAction = actionType,
        bottomSheetState = callbackState,
        coroutineScope = coroutineScope,
        onSignupAction = onSignUpClicked,
        onLoginAction = onLoginClicked,
        onClickMembershipOptions = redirectDashboard,
    )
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
    // it tracks the onboarding screen event on every resume.
    LifecycleEffect(onResume = remember(onboardingViewModel) { { onboardingViewModel.onScreenShown() } })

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

    // The sheet shows the built welcome (onboarding) screen: sign-up and log-in join, the guest path closes.
    if (actionType == BottomSheetAction.SHOW) {
        ModalBottomSheet(onDismissRequest = onBackClicked, sheetState = callbackState) {
            OnboardingScreen(
                onOnboardingComplete = handleCloseSheet,
                modifier = modifier,
                viewModel = onboardingViewModel,
                onBack = { joinRedirect(null) },
                onNext = { joinRedirect(null) },
                canNavigateBack = true,
            )
        }
    }
}
