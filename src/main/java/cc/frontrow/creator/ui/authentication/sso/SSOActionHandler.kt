/*
 * Turns each SSO screen action into an analytics event plus a side effect. Continuing with email
 * calls the sign-in or sign-up callback, depending on the current auth type. Choosing a provider
 * opens that provider's login URL in a Custom Tab. Close calls onClose. The handler is itself a
 * (SSOAction) -> Unit function, so it can be passed wherever a plain action callback is expected.
 * Provider failures do not propagate; they set the shared errorState flag to true.
 */
package cc.frontrow.creator.ui.authentication.sso

import analytics.AnalyticsTracker
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.UserSignInStarted
import cc.frontrow.creator.data.rudder.events.UserSignUpStarted
import logging.AppLogger

class SSOActionHandler(
    val analytics: AnalyticsTracker,
    val eventProperties: Map<String, String>,
    val onSignIn: () -> Unit,
    val onSignUp: () -> Unit,
    val context: Context,
    val toolbarColour: Int,
    val viewModel: SSOViewModel,
    val onClose: () -> Unit,
    val ssoScreenContentState: State<SSOAuthScreenContent>,
    val errorState: MutableState<Boolean>,
) : (SSOAction) -> Unit {

    /**
     * ContinueWithEmail and Close are compared as single values, while ContinueWithProvider is
     * matched with is because it carries the chosen provider.
     */
    override fun invoke(ssoAction: SSOAction) {
        when (ssoAction) {
            SSOAction.ContinueWithEmail -> {
                // The auth type is read from the screen content state at click time, so a later
                // switch between login and register takes effect without rebuilding the handler.
                when (ssoScreenContentState.value.ssoAuthType) {
                    SSOAuthType.LOGIN -> {
                        analytics.trackButtonClick(
                            ButtonName.SIGN_IN,
                            eventProperties,
                        )
                        onSignIn()
                    }
                    SSOAuthType.REGISTER -> {
                        analytics.trackButtonClick(
                            ButtonName.SIGN_UP,
                            eventProperties,
                        )
                        onSignUp()
                    }
                }
            }
            is SSOAction.ContinueWithProvider -> {
                // The try covers the click tracking and the started-event tracking as well as the
                // launch, so an exception from any of the three sets errorState.
                try {
                    // Unlike the email and close clicks, this event sends a map built from the
                    // provider's type and title instead of eventProperties.
                    analytics.trackButtonClick(
                        ButtonName.SOCIAL_AUTH,
                        mapOf("authentication_provider" to ssoAction.provider.type, "text" to ssoAction.provider.title),
                    )
                    // Start events are tracked only after the URL opens, so a failed launch
                    // records no started event.
                    // The provider's web sign-in opens in a Custom Tab in the app's colour; it comes back as the oauth success link.
                    CustomTabsIntent.Builder()
                        .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColour).build())
                        .build()
                        .launchUrl(context, Uri.parse(ssoAction.provider.loginURL.toString()))
                    // Here the auth type comes from the view model, not from the screen content
                    // state used by the email branch.
                    when (viewModel.ssoAuthType) {
                        SSOAuthType.LOGIN -> {
                            viewModel.eventsTracker.track(UserSignInStarted)
                        }
                        SSOAuthType.REGISTER -> {
                            viewModel.eventsTracker.track(UserSignUpStarted)
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.logger.d(e, "browser not supported")
                    // This is the only write to errorState in the handler; it is never reset to
                    // false here.
                    errorState.value = true
                }
            }
            SSOAction.Close -> {
                // The close click is tracked without eventProperties.
                analytics.trackButtonClick(ButtonName.CLOSE)
                onClose()
            }
        }
    }
}
