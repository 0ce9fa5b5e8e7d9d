package cc.frontrow.creator.ui.authentication.sso

/**
 * An error of the SSO screen: one with its own message, or an unknown one.
 */
sealed class SsoError
