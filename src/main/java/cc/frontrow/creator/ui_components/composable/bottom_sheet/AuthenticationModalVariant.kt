/*
 * Two states an authentication modal can take: guest or signed-in user.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

enum class AuthenticationModalVariant {
    GUEST_USER,
    SIGNED_IN_USER
}
