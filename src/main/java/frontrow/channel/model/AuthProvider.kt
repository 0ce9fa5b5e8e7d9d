/*
 * Immutable value with an id, title, type, color strings and three optional URLs, equal by value.
 */
package frontrow.channel.model

import java.net.URL

data class AuthProvider(
    val id: String,
    val imageURL: URL?,
    val callbackURL: URL?,
    val loginURL: URL?,
    val title: String,
    val backgroundColor: String,
    val textColor: String,
    val borderColor: String?,
    val type: String,
)
