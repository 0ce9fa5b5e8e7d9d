/*
 * Turns a Uri into a cache key string, splitting resource URIs by night mode.
 */
package app.imagekeys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.k_2

class UriKeyMapper : Keyer<Uri> {
    override fun map(data: Uri, options: k_2): String {
        // In night mode the mask yields UI_MODE_NIGHT_YES, 32, so the key ends in "-32".
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return data.toString() + "-" + (options.a
                .resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }
        return data.toString()
    }
}
