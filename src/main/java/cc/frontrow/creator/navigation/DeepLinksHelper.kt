/*
 * Builds Navigation deep-link patterns for content, content pages, TV sign-in and auth routes on a
 * given domain. Each pattern is repeated under every entry in schemes. The internal string
 * builders return URI templates whose {placeholders} become destination arguments when a link
 * matches, and the public functions wrap those templates into NavDeepLink lists.
 */
package cc.frontrow.creator.navigation

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

@Suppress("ktlint:standard:backing-property-naming")
object DeepLinksHelper {
    /**
     * Every public builder multiplies its patterns by these four schemes, so adding a scheme here
     * adds one link per pattern.
     */
    private val schemes = listOf("applinks", "webcredentials", "http", "https")

    /**
     * The video id comes from the query string but fills the same contentId argument as the
     * path-based pattern below, so one destination reads either form.
     */
    internal fun videoContentDeepLink(baseUrl: String) = "$baseUrl/{contentType}?video_id={contentId}&channel_id={channelId}&position={position}"

    internal fun contentItemDeepLink(baseUrl: String) =
        "$baseUrl/{contentType}/{contentId}?channel_id={channelId}&position={position}"

    /**
     * Livestreams map livestream_id onto contentId and carry no position argument.
     */
    internal fun livestreamContentDeepLinkPattern(baseUrl: String) = "$baseUrl/{contentType}?livestream_id={contentId}&channel_id={channelId}"

    /**
     * For each scheme in [schemes], returns one object per content deep link type
     * (video, content item and livestream).
     */
    fun contentItemDeepLinks(domain: String): List<NavDeepLink> =
        schemes.flatMap { scheme ->
            listOf(
                navDeepLink {
                    uriPattern = videoContentDeepLink("$scheme://$domain")
                },
                navDeepLink {
                    uriPattern = contentItemDeepLink("$scheme://$domain")
                },
                navDeepLink {
                    uriPattern = livestreamContentDeepLinkPattern("$scheme://$domain")
                },
            )
        }

    internal fun contentPageDeepLink(baseUrl: String) = "$baseUrl/page/{page}"

    /**
     * For each scheme in [schemes], returns one content page deep link.
     */
    fun contentPageDeepLinks(domain: String): List<NavDeepLink> =
        schemes.map { scheme ->
            navDeepLink {
                uriPattern = contentPageDeepLink("$scheme://$domain")
            }
        }

    internal fun registerDeepLink(baseUrl: String) = "$baseUrl/register"

    internal fun loginDeepLink(baseUrl: String) = "$baseUrl/login"

    /** A TV's sign-in link, with the code the TV shows and its device id. */
    fun tvLoginDeepLinks(domain: String): List<NavDeepLink> =
        schemes.flatMap { scheme ->
            listOf("tvlogin", "tvLogin").map { path ->
                navDeepLink { uriPattern = "$scheme://$domain/$path?code={code}&deviceId={deviceId}" }
            }
        }

    /**
     * Returns the 4 register links followed by the 4 login links.
     */
    fun authDeepLinks(domain: String): List<NavDeepLink> {
        val registerDeepLinks = schemes.map { scheme ->
            navDeepLink {
                uriPattern = registerDeepLink("$scheme://$domain")
            }
        }

        val loginDeepLinks = schemes.map { scheme ->
            navDeepLink {
                uriPattern = loginDeepLink("$scheme://$domain")
            }
        }

        return registerDeepLinks + loginDeepLinks
    }
}
