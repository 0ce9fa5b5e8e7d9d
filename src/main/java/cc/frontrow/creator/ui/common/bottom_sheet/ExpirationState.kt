/*
 * Names two expiration states: already expired and expiring soon.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

/**
 * 过期状态枚举
 */
enum class ExpirationState {
    EXPIRED,
    EXPIRING_SOON
}
