package app.subscription2

/**
 * A benefit a membership grants.
 */
data class MembershipBenefit(
    val id: String,
    val title: String,
    val description: String,
)
