/*
 * Sealed, so a when over these actions can cover all three cases without an else branch. Only the
 * provider case carries data.
 */
package cc.frontrow.creator.ui.authentication.sso

/**
 * What the user did on the SSO screen.
 */
sealed class SSOAction {
    /** The e-mail button: on to the e-mail sign-in or sign-up form. */
    object ContinueWithEmail : SSOAction()

    /** A provider button: its web sign-in opens. */
    data class ContinueWithProvider(val provider: SSOProvider) : SSOAction()

    object Close : SSOAction()
}
