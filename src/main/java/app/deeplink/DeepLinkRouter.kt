/*
 * Inspects an incoming intent's URI and sends any path beginning with a pass-through prefix to
 * another app's browsable activity instead of handling it here. routeIntent does the filtering.
 * openInExternalBrowser builds a VIEW intent and starts it in the first resolved activity that
 * belongs to another package.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import cc.frontrow.creator.MainActivity

object DeepLinkRouter {

    // Paths that are handed to an external browser instead of being handled in the app.
    val passThroughPaths = setOf("/cms", "/edit")

    public fun routeIntent(context: MainActivity, intent: Intent) {
        val data = intent.data ?: return

        // A URI whose string form begins with any entry of DeepLinkUtils.appLinkHosts is left on
        // the intent untouched.
        if (DeepLinkUtils.appLinkHosts.any { data.toString().startsWith(it) }) {
            return
        }

        val path = data.path
        if (path == null) return
        if (passThroughPaths.any { path.startsWith(it) }) {
            // The data is cleared before the browser opens, so any later read of this intent gets
            // no URI and the link is handled only outside the app.
            intent.data = null
            openInExternalBrowser(context, data)
        }
    }

    /**
     * If no resolved activity belongs to a package other than this app's, nothing is started and
     * the call returns without a result.
     */
    public fun openInExternalBrowser(context: Context, uri: Uri) {
        Intent(Intent.ACTION_VIEW, uri).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.let { intent ->
            context.packageManager
                .queryIntentActivities(intent, 0)
                .firstOrNull { it.activityInfo.packageName != context.packageName }
                ?.activityInfo
                ?.packageName
                ?.let { pkgName ->
                    intent.setPackage(pkgName)
                    context.startActivity(intent)
                }
        }
    }
}
