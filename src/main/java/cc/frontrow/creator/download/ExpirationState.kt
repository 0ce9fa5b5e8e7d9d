package cc.frontrow.creator.download

/**
 * Used only with Downloaded. A non-expiring download is shown by a null value, not by a constant
 * here.
 */
enum class ExpirationState {
    EXPIRED,
    EXPIRING_SOON
}
