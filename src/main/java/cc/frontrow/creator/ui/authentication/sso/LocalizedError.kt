/*
 * An SsoError subtype that carries a single message string.
 */
package cc.frontrow.creator.ui.authentication.sso

data class LocalizedError(val message: String) : SsoError()
