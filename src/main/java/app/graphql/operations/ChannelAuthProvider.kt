package app.graphql.operations

import cc.frontrow.creator.data.type.AuthProviderType

/**
 * BorderColor is the only nullable field; every other provider property is always present.
 */
data class ChannelAuthProvider(
    val ID: String,
    val ImageURL: String,
    val CallbackURL: String,
    val LoginURL: String,
    val Title: String,
    val BackgroundColor: String,
    val TextColor: String,
    val BorderColor: String?,
    val Type: AuthProviderType,
)
