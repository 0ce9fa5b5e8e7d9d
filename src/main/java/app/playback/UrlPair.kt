/*
 * Holds two optional URLs, primary and secondary.
 */
package app.playback

import java.net.URL

data class UrlPair(val primary: URL?, val secondary: URL?) {

    override fun toString(): String {
        // Prints under a label other than the class name; a null URL shows as null.
        return "ContentExtensionContainers(primary=$primary, secondary=$secondary)"
    }
}
