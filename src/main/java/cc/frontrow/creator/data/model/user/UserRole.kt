package cc.frontrow.creator.data.model.user

/**
 * The entry order is not a rank: UNKNOWN comes before GUEST.
 */
enum class UserRole(val rawValue: String) {
    OWNER("OWNER"),
    ADMIN("ADMIN"),
    MODERATOR("MODERATOR"),
    MEMBER("MEMBER"),
    UNKNOWN("UNKNOWN"),
    GUEST("GUEST");

    /** Owners and admins manage the channel, so no tier locks content for them. */
    fun hasAdminAccess(): Boolean = this == OWNER || this == ADMIN
}
