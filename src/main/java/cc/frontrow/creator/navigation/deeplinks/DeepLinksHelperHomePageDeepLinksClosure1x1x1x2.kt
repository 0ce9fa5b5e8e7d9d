/*
 * Sets a deep link's URI pattern to the fixed donate path under the given scheme and host, with no
 * arguments.
 */
package cc.frontrow.creator.navigation.deeplinks

import androidx.navigation.NavDeepLinkDslBuilder

internal class DeepLinksHelperHomePageDeepLinksClosure1x1x1x2(
    private val scheme: String, private val host: String
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(dsl: NavDeepLinkDslBuilder) {
        dsl.uriPattern = "$scheme://$host/donate"
    }
}
