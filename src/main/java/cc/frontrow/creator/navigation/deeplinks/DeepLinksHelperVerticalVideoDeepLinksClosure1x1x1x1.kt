/*
 * Sets the deep link pattern for the short path from the given scheme and host.
 */
package cc.frontrow.creator.navigation.deeplinks

import androidx.navigation.NavDeepLinkDslBuilder

internal class DeepLinksHelperVerticalVideoDeepLinksClosure1x1x1x1(
    private val scheme: String, private val host: String
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(dsl: NavDeepLinkDslBuilder) {
        // The contentId argument comes from the path, and the language argument comes from the
        // query parameter.
        dsl.uriPattern =
            "$scheme://$host/short/{contentId}?language={language}"
    }
}
