/*
 * Names whether something has already expired or will expire soon.
 */
package cc.frontrow.creator.ui.common.bottomsheet

enum class ExpirationState {
    EXPIRED,
    EXPIRING_SOON
}
