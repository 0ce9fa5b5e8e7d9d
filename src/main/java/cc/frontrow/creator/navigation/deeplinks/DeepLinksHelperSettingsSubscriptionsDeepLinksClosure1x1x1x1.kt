/*
 * Points a deep link at the fixed settings subscription path under the given scheme and host,
 * extracting no arguments.
 */
package cc.frontrow.creator.navigation.deeplinks

import androidx.navigation.NavDeepLinkDslBuilder

internal class DeepLinksHelperSettingsSubscriptionsDeepLinksClosure1x1x1x1(
    private val scheme: String, private val host: String
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(dsl: NavDeepLinkDslBuilder) {
        dsl.uriPattern = "$scheme://$host/settings/subscription"
    }
}
