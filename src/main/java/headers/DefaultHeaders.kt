/*
 * Builds client identification headers from fixed values, Build properties and the device-id
 * provider, and adds a Language header when one is selected.
 */
package headers

import android.os.Build
import app.di2.DependencyProvider
import logging.AppLogger

class DefaultHeaders(
    val deviceId: DependencyProvider<String?>,
    val selectedLanguage: DependencyProvider<String?>
) : HeaderInterceptor() {
    val clientVersion = "2.10.13"
    val channelId = "YOUR_CHANNEL_ID"

    override fun getHeaders(): Map<String, String> {
        // The map is mutable so that Language can be added afterwards. A null device id becomes an
        // empty X-Client-ID value rather than dropping the header.
        val headers = mutableMapOf(
            "X-Client-Platform" to "Android",
            "X-Client-Version" to clientVersion,
            "X-Client-ID" to (deviceId() ?: ""),
            "X-Client-OS-Version" to Build.VERSION.SDK_INT.toString(),
            "ChannelID" to channelId,
            "X-Client-Manufacturer" to Build.MANUFACTURER,
        )
        // Language is added only when selectedLanguage returns non-null, and each addition logs
        // the tag.
        selectedLanguage()?.let {
            AppLogger.logger.log("adding language tag to header $it")
            headers["Language"] = it
        }
        return headers
    }
}
