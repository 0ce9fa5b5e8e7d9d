/*
 * Tells whether the SSO screen signs an existing user in or registers one.
 */
package cc.frontrow.creator.ui.authentication.sso

enum class SSOAuthType {
    LOGIN,
    REGISTER,
}
