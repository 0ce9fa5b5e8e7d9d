/*
 * Access flags for one livestream, plus nullable IDs for its stream and chat subscriptions.
 */
package app.graphql.operations

data class Livestream(
    val hasChatAccess: Boolean,
    val hasAccess: Boolean,
    val subscriptionID: String?,
    val chatSubscriptionID: String?
)
