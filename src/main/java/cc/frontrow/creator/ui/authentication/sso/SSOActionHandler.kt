package cc.frontrow.creator.ui.authentication.sso

import account.AccountDeletionUtils
import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.runtime.MutableState
import browser.DeferredValueFactory
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.UserSignInStarted
import cc.frontrow.creator.data.rudder.events.UserSignUpStarted
import config.TextValue
import logging.AppLogger

/**
 * Routes SSO screen actions to analytics, navigation and the browser.
 */
class SSOActionHandler(
    val analytics: AnalyticsTracker,
    val eventProperties: Map<String, String>,
    val onSignIn: () -> Unit,
    val onSignUp: () -> Unit,
    val context: Context,
    val requestCode: Int,
    val viewModel: SSOViewModel,
    val onClose: () -> Unit,
    val ssoScreenContentState: MutableState<SSOAuthScreenContent>,
    val appConfigState: MutableState<TextValue>,
    val errorState: MutableState<Boolean>,
) : (ActivityToggleOptionL) -> Unit {

    override fun invoke(ssoAction: ActivityToggleOptionL) {
        when (ssoAction) {
            SSOPrimaryAction -> {
                // Primary action follows the mode held in screen state, not the view model.
                when (ssoScreenContentState.value.ssoAuthType) {
                    SSOAuthType.LOGIN -> {
                        analytics.track(
                            ButtonName.SIGN_IN,
                            eventProperties,
                        )
                        onSignIn()
                    }
                    SSOAuthType.REGISTER -> {
                        analytics.track(
                            ButtonName.SIGN_UP,
                            eventProperties,
                        )
                        onSignUp()
                    }
                }
            }
            is SocialSignIn -> {
                // Any failure opening the URL, even from tracking, sets the error flag instead of
                // crashing.
                try {
                    analytics.track(
                        ButtonName.SOCIAL_AUTH,
                        mapOf("authentication_provider" to ssoAction.providerType, "text" to ssoAction.text),
                    )
                    // Start events are tracked only after the URL opens, so a failed launch
                    // records no started event.
                    DeferredValueFactory.openSsoUrl(
                        context,
                        ssoAction.url.toString(),
                        appConfigState.value.text,
                        requestCode,
                    )
                    // This branch reads the mode from the view model, which may differ from the
                    // screen state used for the primary action.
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
                    errorState.value = true
                }
            }
            // Close is tracked before the callback so the event is sent even if closing tears the
            // screen down.
            Close -> {
                AccountDeletionUtils.trackClose(analytics, ButtonName.CLOSE)
                onClose()
            }
        }
    }
}
