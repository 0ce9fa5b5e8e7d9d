/*
 * Opens links in an external activity and turns relative paths into links on the app's own host.
 */
package cc.frontrow.creator.ui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.webkit.URLUtil
import android.widget.Toast
import cc.frontrow.creator.R
import timber.log.Timber

fun tryOpenUrl(
    url: String?,
    context: Context,
    errorMessage: String? = null,
    flags: Int? = null,
) {
    // A null url does nothing.
    url ?: return

    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
        flags?.let {
            setFlags(it)
        }
    }

    // If no app can handle the URI, the failure is logged and, only when a message was given,
    // shown as a toast. Other exceptions propagate.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e("No activity found to open $url")
        if (errorMessage != null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * A link that URLUtil rejects is treated as a path and appended straight after the applinks scheme
 * and the primary host, with no separator added.
 */
fun sanitizelink(link: String, resources: Resources): String =
    if (URLUtil.isValidUrl(link)) {
        link
    } else {
        "applinks://${resources.getString(R.string.primary_domain_host)}$link"
    }
