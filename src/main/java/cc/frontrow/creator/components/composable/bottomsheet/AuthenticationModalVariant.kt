/*
 * Two user kinds; they decide where the modal shows its review.
 */
package cc.frontrow.creator.components.composable.bottomsheet

enum class AuthenticationModalVariant {
    GUEST_USER,
    SIGNED_IN_USER,
}
