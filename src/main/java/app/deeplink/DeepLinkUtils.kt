/*
 * Holds the lists of deep link keys, plus helpers that build a scheme-and-host URL and read the
 * URI a navigation back stack entry was opened from.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.navigation.NavBackStackEntry
import compat.deepLinkIntent

object DeepLinkUtils {

    public val appLinkHosts: List<String> = listOf("applinks", "webcredentials")

    public val webSchemes: List<String> = listOf("http", "https")

    public fun buildUrl(scheme: String, host: String, path: String?): String {
        return buildString {
            append("$scheme://$host")
            if (path != null) {
                if (!path.startsWith("/")) append("/")
                append(path)
            }
        }
    }

    public fun NavBackStackEntry.getDeepLinkUri(): Uri? {
        // From API 33 the intent is read through the deepLinkIntent extension. Older versions use
        // the deprecated untyped getParcelable with the Navigation library's deep link key.
        val intent = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.deepLinkIntent<Intent>()
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
        }
        // Null when the entry has no arguments, no stored intent, or an intent without data.
        return intent?.data
    }

    public fun getAllDeepLinkKeys(): List<String> {
        // Four keys: the app link hosts first, then the web schemes, each in list order.
        return buildList {
            addAll(appLinkHosts)
            addAll(webSchemes)
        }
    }
}
