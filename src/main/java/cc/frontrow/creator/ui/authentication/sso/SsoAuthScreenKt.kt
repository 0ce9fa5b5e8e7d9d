package cc.frontrow.creator.ui.authentication.sso

import android.content.ActivityNotFoundException
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.work.t
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.DotSeparator
import cc.frontrow.creator.components.composable.LoadingOverlay
import cc.frontrow.creator.components.composable.SheetHeader
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.components.designsystem.bottomsheet.bottomSheetShape
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonColours
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowLinkButtonStyle
import cc.frontrow.creator.components.designsystem.button.ResourceIcon
import cc.frontrow.creator.components.designsystem.button.UrlIcon
import cc.frontrow.creator.data.rudder.events.SignInSelectionScreenEvent
import cc.frontrow.creator.data.rudder.events.SignUpSelectionScreenEvent
import cc.frontrow.creator.tools.TrackScreenEvent
import com.bugsnag.android.Bugsnag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import linkbutton.LinkButton
import session.LocalUserSession
import theme.LocalFrontrowSpacing
import theme.LocalFrontrowTheme

@Composable
fun SsoAuthScreen(
    modifier: Modifier,
    onNavToLogin: () -> Unit,
    onNavToRegister: () -> Unit,
    onClose: () -> Unit,
    onLoginCompleted: () -> Unit,
    ssoViewModel: SSOViewModel,
    showSheet: Boolean,
    onAncillaryStarted: (String, String) -> Unit,
) {
    // The tracked screen event follows the auth type, so login and registration flows report as
    // separate screens.
    val screenEvent = when (ssoViewModel.ssoAuthType) {
        SSOAuthType.LOGIN -> SignInSelectionScreenEvent
        SSOAuthType.REGISTER -> SignUpSelectionScreenEvent
    }
    TrackScreenEvent(screenEvent)
    val tracker = LocalUserSession.current
    val context = LocalContext.current
    // Login success defaults to false until the view model emits, so the screen renders normally
    // on first composition.
    val isLoginComplete by ssoViewModel.loginSuccessEvents.collectAsStateWithLifecycle(initialValue = false)
    val authRequest by ssoViewModel.authRequestEvents.collectAsStateWithLifecycle(initialValue = null)
    val screenState = ssoViewModel.screenItems.collectAsStateWithLifecycle()
    val linkButtonState = ssoViewModel.linkButtonState.collectAsStateWithLifecycle()
    val isLoading by ssoViewModel.isLoading.collectAsStateWithLifecycle()
    val ssoError by ssoViewModel.errorEvents.collectAsStateWithLifecycle(initialValue = null)
    val loadingErrorState = rememberFrontrowAlertState()
    val loginCompleteText = stringResource(R.string.sign_in_success)
    val showNoBrowser = remember { mutableStateOf(false) }
    // Each recomposition that sees the flag shows the alert, reports to Bugsnag and clears the
    // flag. Without the reset the alert and the report would repeat on every recomposition while
    // the flag stays true.
    if (showNoBrowser.value) {
        loadingErrorState.show(
            AlertVisuals.error(stringResource(R.string.browser_not_installed))
        )
        Bugsnag.notify(ActivityNotFoundException("Browser not supported for oauth"))
        showNoBrowser.value = false
    }
    // errorEvents starts as null, so an alert shows only after the view model emits an error.
    // UnknownSsoError uses a string resource and LocalizedError carries its own message.
    ssoError?.also { error ->
        val message = when (error) {
            UnknownSsoError -> stringResource(R.string.login_error_unknown)
            is LocalizedError -> error.message
        }
        loadingErrorState.show(
            AlertVisuals(
                message = message,
                duration = SnackbarDuration.Long,
                withDismissAction = false,
                colour = LocalFrontrowTheme.current.colours.surface.error,
                leadingIcon = R.drawable.ic_alert_error,
            )
        )
        // Clears the shown error on the view model
        ssoViewModel.viewModelScope.launch(block = SSOViewModelOnErrorHandledClosure(ssoViewModel))
    }
    // Once login succeeds the toast shows, onLoginCompleted runs and the rest of the screen is
    // skipped. That keeps the selection content from drawing over the transition away from this
    // screen.
    if (isLoginComplete) {
        Toast.makeText(context, loginCompleteText, Toast.LENGTH_SHORT).show()
        onLoginCompleted()
        return
    }
    // A pending auth request hands its authUrl and redirectUrl to onAncillaryStarted and returns
    // early. Nothing else in this screen is composed while a request is outstanding.
    authRequest?.also {
        onAncillaryStarted(it.authUrl, it.redirectUrl)
        return
    }
    // rememberSaveable keeps the follow-up sheet open across configuration changes and process
    // recreation. The other flags here use plain remember.
    val navToNextAuth = rememberSaveable { mutableStateOf(false) }

    // The sheet stays visible while the flag is true, and dismissing it clears the flag.
    if (navToNextAuth.value) {
        t.d(
            onDismissRequest = { navToNextAuth.value = false },
            visible = true,
        )
    }

    Box(
        modifier = modifier
            .background(
                LocalFrontrowTheme.current.colours.background.weakest,
                bottomSheetShape(),
            )
            .clip(bottomSheetShape()),
    ) {
        val emailButtonText = stringResource(R.string.continue_with_email)
        // Tracking properties carry the email button text so analytics records the label the user
        // saw.
        val properties = mapOf("text" to emailButtonText)
        // The toolbar colour is converted to an ARGB int because the action handler takes a plain
        // colour value rather than a Compose Color.
        val toolbarColour = LocalFrontrowTheme.current.colours.surface.primary.toArgb()
        // The handler is rebuilt only when one of these keys changes, so SSOAction callbacks keep
        // stable references across recompositions. showNoBrowser is passed in but is not a key; it
        // comes from remember and keeps the same instance anyway.
        val onAction = remember(
            onNavToLogin,
            screenState,
            tracker,
            properties,
            onNavToRegister,
            context,
            linkButtonState,
            toolbarColour,
            ssoViewModel,
            onClose,
        ) {
            SSOActionHandler(
                tracker,
                properties,
                onNavToLogin,
                onNavToRegister,
                context,
                toolbarColour,
                ssoViewModel,
                onClose,
                screenState,
                linkButtonState,
                showNoBrowser,
            )
        }
        SsoSelectionContent(
            modifier = Modifier.fillMaxSize(),
            screenState = screenState.value,
            onAction = onAction,
        )
        // The link button appears only when the caller shows the sheet and the view model marks
        // the button visible. It is pinned to the bottom, over the scrolling list.
        if (showSheet && linkButtonState.value.isVisible) {
            LinkButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(LocalFrontrowTheme.current.colours.surface.overlay, RectangleShape),
                state = linkButtonState.value,
                onClick = { _ -> navToNextAuth.value = true },
                colour = LocalFrontrowTheme.current.text.link,
                style = FrontrowLinkButtonStyle.AlwaysBlack,
            )
        }
        // The loading overlay is drawn after the content so it covers the buttons while a request
        // runs.
        if (isLoading) {
            LoadingOverlay()
        }
        // The alert host is drawn last and given a raised zIndex, so errors stay visible above the
        // loading overlay and the link button.
        FrontrowAlertHost(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = LocalFrontrowSpacing.current.large)
                .zIndex(4f),
            state = loadingErrorState,
        )
    }
}

@Composable
fun SsoSelectionContent(
    modifier: Modifier,
    screenState: SSOAuthScreenContent,
    onAction: (SSOAction) -> Unit,
) {
    val authListItems = screenState.authListItems
    val resources = LocalContext.current.resources
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SheetHeader(
            title = null,
            onClose = { onAction(SSOAction.Close) },
            tint = t.y().icons.primary,
        )
        Spacer(modifier = Modifier.height(t.C().large))
        // Title and subtitle are read from resource ids carried in the screen state, so the view
        // model chooses the text for login or registration.
        Text(
            text = resources.getString(screenState.titleRes),
            modifier = Modifier.fillMaxWidth(),
            color = t.y().text.strong,
            textAlign = TextAlign.Center,
            style = t.D().heading.small,
        )
        Spacer(modifier = Modifier.height(t.C().small))
        Text(
            text = resources.getString(screenState.subtitleRes),
            modifier = Modifier.fillMaxWidth(),
            color = t.y().text.weak,
            textAlign = TextAlign.Center,
            style = t.D().body.medium,
        )
        Spacer(modifier = Modifier.height(t.C().large))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(t.C().large)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(t.C().medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Items render in the order the view model supplies. The when covers email, provider
            // and separator items with no else branch, so a new item type has to be added here.
            authListItems.forEach { itemData ->
                when (itemData) {
                    // The email button's accessibility text fills the shared "continue with"
                    // format with the localized word for email. Provider buttons fill the same
                    // format with the provider title.
                    EmailAuthItem -> FrontrowButton(
                        modifier = modifier,
                        text = stringResource(R.string.continue_with_email),
                        colours = FrontrowButtonColours(
                            containerColour = LocalFrontrowTheme.current.colours.surface.primary,
                            contentColour = LocalFrontrowTheme.current.colours.surface.onPrimary,
                        ),
                        size = FrontrowButtonSize.Large,
                        icon = ResourceIcon(R.drawable.ic_email),
                        onClick = { onAction(SSOAction.ContinueWithEmail) },
                        contentDescription = String.format(
                            stringResource(R.string.continue_with_format),
                            stringResource(R.string.email),
                        ),
                    )

                    is SSOProvider -> FrontrowButton(
                        modifier = modifier,
                        text = itemData.title,
                        colours = FrontrowButtonColours(
                            containerColour = Color(itemData.buttonColor),
                            contentColour = Color(itemData.textColor),
                            borderColour = itemData.borderColor?.let { Color(it) },
                        ),
                        size = FrontrowButtonSize.Large,
                        icon = UrlIcon(itemData.imageURL.toString()),
                        onClick = { onAction(SSOAction.ContinueWithProvider(itemData)) },
                        contentDescription = String.format(
                            stringResource(R.string.continue_with_format),
                            itemData.title,
                        ),
                    )

                    // A separator draws two dots across the full width, with small vertical
                    // padding above and below.
                    SsoSeparatorItem -> DotSeparator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = LocalFrontrowSpacing.current.extraSmall),
                        dotCount = 2,
                        dotColour = LocalFrontrowTheme.current.text.strong,
                        colour = LocalFrontrowTheme.current.borders.subtle,
                    )
                }
            }
        }
    }
}
