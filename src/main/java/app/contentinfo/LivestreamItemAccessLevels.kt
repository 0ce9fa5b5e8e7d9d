package app.contentinfo

/**
 * What the viewer may do with a video or livestream: watch it and chat on it, with the titles of
 * the memberships that grant each (empty when no membership matches).
 */
data class LivestreamItemAccessLevels(
    val hasAccess: Boolean,
    val hasChatAccess: Boolean,
    val subscriptionTitle: String,
    val chatSubscriptionTitle: String,
)
