/*
 * Holds one channel sign-in option: its login and callback URLs, its display styling and its
 * provider type; only borderColor may be null.
 */
package app.graphql.operations

import cc.frontrow.creator.data.type.AuthProviderType

data class ChannelAuthProvider(
    val id: String,
    val imageURL: String,
    val callbackURL: String,
    val loginURL: String,
    val title: String,
    val backgroundColor: String,
    val textColor: String,
    val borderColor: String?,
    val type: AuthProviderType,
)
