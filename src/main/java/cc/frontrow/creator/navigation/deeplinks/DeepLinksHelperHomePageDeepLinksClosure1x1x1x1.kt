/*
 * Sets the home page deep link's URI pattern from the given scheme and host.
 */
package cc.frontrow.creator.navigation.deeplinks

import androidx.navigation.NavDeepLinkDslBuilder

internal class DeepLinksHelperHomePageDeepLinksClosure1x1x1x1(
    private val scheme: String,
    private val host: String
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(dsl: NavDeepLinkDslBuilder) {
        // The {page} placeholder becomes the destination's page argument.
        dsl.uriPattern = "$scheme://$host/page/{page}"
    }
}
