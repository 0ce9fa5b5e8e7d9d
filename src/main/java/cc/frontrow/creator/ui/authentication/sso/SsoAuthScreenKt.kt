/*
 * Shows the single sign-on choice sheet and decides what the user sees after each result.
 * SsoAuthScreen collects the view model's login-success, auth-request, error, loading and item
 * flows. A finished login or a pending auth request replaces the sheet entirely. Otherwise it
 * draws SsoSelectionContent inside a shaped Box, with a loading overlay and an alert host above
 * it. Taps become SSOAction values passed to an SSOActionHandler, which is built from the
 * navigation callbacks, the tracker and the shared showNoBrowser state.
 */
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.R
import analytics.AnalyticsTracker
import cc.frontrow.creator.components.composable.AuthHeader
import cc.frontrow.creator.ui_components.composable.DotSeparator
import cc.frontrow.creator.components.composable.LoadingOverlay
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.components.designsystem.bottomsheet.bottomSheetShape
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonStyle
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.ResourceButtonPainter
import cc.frontrow.creator.components.designsystem.button.UrlButtonPainter
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.data.rudder.events.SignInSelectionScreenEvent
import cc.frontrow.creator.data.rudder.events.SignUpSelectionScreenEvent
import cc.frontrow.creator.tools.TrackScreenEvent
import com.bugsnag.android.Bugsnag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import theme.FrontrowTheme

/**
 * The checks run in a fixed order: login complete, then pending auth request, then the selection
 * sheet. Each of the first two returns early, so it wins over drawing the sheet.
 */
@Composable
fun SsoAuthScreen(
    modifier: Modifier,
    onNavToLogin: () -> Unit,
    onNavToRegister: () -> Unit,
    onClose: () -> Unit,
    onLoginCompleted: () -> Unit,
    ssoViewModel: SSOViewModel,
    onAncillaryStarted: (String, String) -> Unit,
) {
    // This when has no else branch, so a new SSOAuthType must be mapped here. The tracker below
    // uses if/else instead, so any type other than LOGIN is tracked as SIGN_UP.
    val screenEvent = when (ssoViewModel.ssoAuthType) {
        SSOAuthType.LOGIN -> SignInSelectionScreenEvent
        SSOAuthType.REGISTER -> SignUpSelectionScreenEvent
    }
    TrackScreenEvent(screenEvent)
    // The tracker is keyed on the view model instance, so it is rebuilt only when a different view
    // model is passed in.
    val tracker = remember(ssoViewModel) {
        AnalyticsTracker(ssoViewModel.eventsTracker, if (ssoViewModel.ssoAuthType == SSOAuthType.LOGIN) ButtonScreen.SIGN_IN else ButtonScreen.SIGN_UP)
    }
    val context = LocalContext.current
    // These event flows are plain flows, so they need initial values. Until something is emitted,
    // false means no login yet and null means no pending request or error.
    val isLoginComplete by ssoViewModel.loginSuccessEvents.collectAsStateWithLifecycle(initialValue = false)
    val authRequest by ssoViewModel.authRequestEvents.collectAsStateWithLifecycle(initialValue = null)
    // The State object is kept rather than its value, so it can serve as a remember key and be
    // handed whole to SSOActionHandler.
    val screenState = ssoViewModel.screenItems.collectAsStateWithLifecycle()
    val isLoading by ssoViewModel.isLoading.collectAsStateWithLifecycle()
    val ssoError by ssoViewModel.errorEvents.collectAsStateWithLifecycle(initialValue = null)
    val loadingErrorState = rememberFrontrowAlertState()
    val loginCompleteText = stringResource(R.string.sign_in_success)
    // This state object is handed to SSOActionHandler further down. In this function, the only
    // write is the reset to false below.
    val showNoBrowser = remember { mutableStateOf(false) }
    // The alert, the Bugsnag report and the reset all run directly in composition. Writing false
    // causes a recomposition that skips this block, so each true value yields one alert and one
    // report.
    if (showNoBrowser.value) {
        loadingErrorState.show(
            AlertVisuals.factory.negativeFromTheme(stringResource(R.string.browser_not_installed))
        )
        Bugsnag.notify(ActivityNotFoundException("Browser not supported for oauth"))
        showNoBrowser.value = false
    }
    // UnknownSsoError maps to a generic string resource, while LocalizedError carries its own
    // message. The alert is shown on every composition in which ssoError is still non-null.
    ssoError?.also { error ->
        val message = when (error) {
            UnknownSsoError -> stringResource(R.string.login_error_unknown)
            is LocalizedError -> error.message
        }
        loadingErrorState.show(AlertVisuals.factory.negativeFromTheme(message))
        // Clears the shown error on the view model
        ssoViewModel.viewModelScope.launch(block = SSOViewModelOnErrorHandledClosure(ssoViewModel))
    }
    // The effect is keyed on Unit, so the toast and onLoginCompleted run once when this branch is
    // entered. Later recompositions while the flag stays true do not relaunch it, and the sheet is
    // never drawn.
    if (isLoginComplete) {
        LaunchedEffect(Unit) {
            Toast.makeText(context, loginCompleteText, Toast.LENGTH_SHORT).show()
            onLoginCompleted()
        }
        return
    }
    // A pending auth request (a new user's) hands its code and provider to onAncillaryStarted and returns
    // early. Nothing else in this screen is composed while a request is outstanding.
    authRequest?.also {
        // The effect is keyed on the request itself. A new request object calls onAncillaryStarted
        // again, but recomposing with the same request does not.
        LaunchedEffect(it) {
            onAncillaryStarted(it.authCode, it.providerId)
        }
        return
    }

    // The background and the clip use the same bottomSheetShape, so the fill and the clipped
    // children share one outline.
    Box(
        modifier = modifier
            .background(
                FrontrowTheme.colors.background.base.defaultColor,
                bottomSheetShape(),
            )
            .clip(bottomSheetShape()),
    ) {
        val emailButtonText = stringResource(R.string.continue_with_email)
        // mapOf builds a new map on every composition. remember compares keys with equals, though,
        // so this key only counts as changed when the button text differs.
        val properties = mapOf("text" to emailButtonText)
        // The theme colour is passed to the handler as a plain ARGB int.
        val toolbarColour = FrontrowTheme.colors.background.base.primary.toArgb()
        // Every value the handler captures is listed as a key, so a new caller lambda or context
        // builds a fresh handler. showNoBrowser is left out because it is a remembered state
        // object that stays the same instance.
        val onAction = remember(
            onNavToLogin,
            screenState,
            tracker,
            properties,
            onNavToRegister,
            context,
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
                showNoBrowser,
            )
        }
        // Reading screenState.value here makes the content recompose whenever the view model emits
        // new items.
        SsoSelectionContent(
            modifier = Modifier.fillMaxSize(),
            screenState = screenState.value,
            onAction = onAction,
        )
        // Box stacks its children in order, so the overlay is drawn over the content.
        if (isLoading) {
            LoadingOverlay()
        }
        // The alert host is placed last and given zIndex 4f, so it sits above both the content and
        // the loading overlay. It is pinned to the top centre.
        FrontrowAlertHost(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = FrontrowTheme.spacing.large)
                .zIndex(4f),
            state = loadingErrorState,
        )
    }
}

/**
 * This composable holds no state of its own. It draws the header, title, subtitle and auth items
 * from screenState and reports every click through onAction.
 */
@Composable
fun SsoSelectionContent(
    modifier: Modifier,
    screenState: SSOAuthScreenContent,
    onAction: (SSOAction) -> Unit,
) {
    // The item list comes straight from the view model's current content, so its order is the
    // order the items are shown in.
    val authListItems = screenState.authListItems
    // The title and subtitle are resource ids resolved through the context's Resources, so
    // screenState must hold valid string ids.
    val resources = LocalContext.current.resources
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passing null for onBackClick leaves the header with only the close action, which becomes
        // SSOAction.Close.
        AuthHeader(
            onBackClick = null,
            onCloseClick = { onAction(SSOAction.Close) },
            iconTint = FrontrowTheme.colors.icon.primary,
        )
        Spacer(modifier = Modifier.height(FrontrowTheme.spacing.large))
        Text(
            text = resources.getString(screenState.screenTitleRes),
            modifier = Modifier.fillMaxWidth(),
            color = FrontrowTheme.colors.text.defaultColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(modifier = Modifier.height(FrontrowTheme.spacing.small))
        Text(
            text = resources.getString(screenState.screenSubtitleRes),
            modifier = Modifier.fillMaxWidth(),
            color = FrontrowTheme.colors.text.onSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(FrontrowTheme.spacing.large))
        // Only this inner column scrolls; the header and titles above it stay fixed. The padding
        // comes before verticalScroll, so it sits outside the scrolling viewport.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FrontrowTheme.spacing.large)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(FrontrowTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Items render in the order the view model supplies. The when covers email, provider,
            // spacer and separator items with no else branch, so a new item type has to be added here.
            authListItems.forEach { itemData ->
                when (itemData) {
                    // The email button leads to the e-mail forms; a provider button opens its web sign-in.
                    EmailAuthItem -> FrontrowButton(
                        modifier = modifier,
                        text = stringResource(R.string.continue_with_email),
                        style = FrontrowButtonStyle.Primary,
                        size = FrontrowButtonSize.Large,
                        leadingIcon = ResourceButtonPainter(R.drawable.ic_email),
                        onClick = { onAction(SSOAction.ContinueWithEmail) },
                    )

                    is SSOProvider -> FrontrowButton(
                        modifier = modifier,
                        text = itemData.title,
                        style = FrontrowButtonStyle.Custom(
                            containerColor = Color(itemData.buttonColor),
                            contentColor = Color(itemData.textColor),
                            borderColor = itemData.borderColor?.let { Color(it) },
                        ),
                        size = FrontrowButtonSize.Large,
                        leadingIcon = UrlButtonPainter(itemData.imageURL.toString()),
                        onClick = { onAction(SSOAction.ContinueWithProvider(itemData)) },
                    )

                    // A spacer item adds to the spacedBy gaps rather than replacing them. Two
                    // buttons with a spacer between them end up medium + small + medium apart.
                    SsoSpacerItem -> Spacer(modifier = Modifier.height(FrontrowTheme.spacing.small))

                    // A separator draws a dot with small vertical padding above and below.
                    SsoSeparatorItem -> DotSeparator(
                        modifier = Modifier
                            .padding(vertical = FrontrowTheme.spacing.xxSmall),
                    )
                }
            }
        }
    }
}
