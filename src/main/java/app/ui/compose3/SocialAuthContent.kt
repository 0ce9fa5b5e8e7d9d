/*
 * Renders the social sign-in screen by wiring an SSO view model and a set of callbacks into
 * SsoAuthScreen. The constructor captures the host, back-stack entry, controller and result sink,
 * and invoke wraps each callback in remember so a recomposition with unchanged keys reuses the
 * same instances. The view model is obtained through Koin with parameters derived from the auth
 * type.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.F_2
import androidx.navigation.m_2
import cc.frontrow.creator.navigation.Authorization
import cc.frontrow.creator.ui.authentication.sso.SSOAuthType
import cc.frontrow.creator.ui.authentication.sso.SSOViewModel
import cc.frontrow.creator.ui.authentication.sso.SsoAuthScreen
import app.player.MultiplexLambda
import app.ui.compose.ActionCallbackLambda
import org.koin.androidx.compose.koinViewModel

/**
 * Holds the navigation and result dependencies that invoke hands to the screen's callbacks.
 */
class SocialAuthContent(
    private val host: ShareItemManager,
    private val backStackEntry: m_2,
    private val navController: F_2,
    private val onBack: () -> Unit,
    private val onResult: (Any?) -> Unit,
    private val authType: SSOAuthType,
    private val navActions: Authorization
) {

    @Composable
    operator fun invoke() {
        val modifier = Modifier.testTag("social auth screen")
        val onDismiss = remember(host, backStackEntry) { authCallback(host, backStackEntry, 0) }
        // Same keys and factory as onDismiss, differing only in selector 1 instead of 0.
        val onAuthenticated = remember(host, backStackEntry) { authCallback(host, backStackEntry, 1) }
        // Selector 0 navigates back through the host with the entry when the controller call
        // yields a value, and otherwise calls onBack.
        val onLoginSuccessful = remember(navController, host, backStackEntry, onBack) { ActionLambda(navController, host, backStackEntry, onBack, 0) }
        val onMessageReceived = remember(onResult) { ClickCallback(onResult, 2) }
        // Keyed on authType, so the Koin parameters change only when the auth type does.
        val viewModelParams = remember(authType) { MultiplexLambda(authType, 1) }
        val ssoViewModel = koinViewModel<SSOViewModel>(parameters = viewModelParams)
        val isTvLogin = navActions.isTvLogin
        val onSocialSuccess = remember(host, backStackEntry) { ActionCallbackLambda(1, host, backStackEntry) }
        SsoAuthScreen(
            modifier = modifier,
            onDismiss = onDismiss,
            onAuthenticated = onAuthenticated,
            onLoginSuccessful = onLoginSuccessful,
            onMessageReceived = onMessageReceived,
            viewModel = ssoViewModel,
            isTvLogin = isTvLogin,
            onSocialSuccess = onSocialSuccess
        )
    }
}
