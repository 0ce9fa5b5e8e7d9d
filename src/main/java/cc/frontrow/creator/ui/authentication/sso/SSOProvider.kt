/*
 * A provider entry for the auth list, with its colours already parsed to ints; borderColor is null
 * when the provider has no border colour.
 */
package cc.frontrow.creator.ui.authentication.sso

import java.net.URL

data class SSOProvider(
    val id: String,
    val imageURL: URL,
    val callbackURL: URL,
    val loginURL: URL,
    val title: String,
    val buttonColor: Int,
    val textColor: Int,
    val borderColor: Int?,
    val type: String,
) : AuthListItem()
