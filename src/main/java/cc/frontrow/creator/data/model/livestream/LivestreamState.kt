package cc.frontrow.creator.data.model.livestream

/**
 * Each rawValue spells the constant's own name, so the string form matches name(). Renaming a
 * constant without changing its rawValue breaks that match. UNKNOWN here is an ordinary entry.
 */
enum class LivestreamState(val rawValue: String) {
    /**
     * The livestream is upcoming
     */
    UPCOMING(rawValue = "UPCOMING"),

    /**
     * The livestream is live
     */
    LIVE(rawValue = "LIVE"),

    /**
     * The livestream has been delayed
     */
    DELAYED(rawValue = "DELAYED"),

    /**
     * The livestream has been canceled
     */
    CANCELED(rawValue = "CANCELED"),

    /**
     * The livestream has ended
     */
    ENDED(rawValue = "ENDED"),

    /**
     * The livestream has expired
     */
    EXPIRED(rawValue = "EXPIRED"),

    /**
     * Unknown
     */
    UNKNOWN(rawValue = "UNKNOWN"),
}
