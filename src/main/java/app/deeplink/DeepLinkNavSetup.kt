/*
 * Applies one of four URI patterns to a navigation deep link. routeIndex picks the pattern, and
 * each pattern is built from the given scheme and host through DeepLinkUtils.buildUrl.
 */
package app.deeplink

import androidx.navigation.NavDeepLinkDslBuilder

public class DeepLinkNavSetup(
    val routeIndex: Int,
    val scheme: String,
    val host: String,
) : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        when (routeIndex) {
            0 -> {
                deepLink.uriPattern = DeepLinkUtils.buildUrl(scheme, host, "page/{page}")
            }
            1 -> deepLink.uriPattern = DeepLinkUtils.buildUrl(scheme, host, "donate")
            2 -> deepLink.uriPattern = DeepLinkUtils.buildUrl(scheme, host, "/short/{contentId}?language={language}")
            else -> deepLink.uriPattern = DeepLinkUtils.buildUrl(scheme, host, "/settings/subscription")
        }
    }
}
