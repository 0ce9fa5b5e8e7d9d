/*
 * Holds one social sign-in option: its URL, provider type and text.
 */
package cc.frontrow.creator.ui.authentication.sso

import java.net.URL

data class SocialSignIn(
    val url: URL,
    val providerType: String,
    val text: String
) : ActivityToggleOptionL()
