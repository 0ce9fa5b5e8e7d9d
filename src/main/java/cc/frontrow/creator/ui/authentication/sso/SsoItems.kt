package cc.frontrow.creator.ui.authentication.sso

/**
 * The "continue with email" button of the SSO screen.
 */
object EmailAuthItem : AuthListItem()

/**
 * Space between the provider buttons and the separator.
 */
object SsoSpacerItem : AuthListItem()

/**
 * The dotted line between the provider buttons and the e-mail option.
 */
object SsoSeparatorItem : AuthListItem()

/**
 * An error with no message of its own; the screen shows its generic login error.
 */
object UnknownSsoError : SsoError()
