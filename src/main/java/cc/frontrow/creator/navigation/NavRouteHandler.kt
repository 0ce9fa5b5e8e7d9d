/*
 * Turns a navigation request into a query-string route and navigates to it. Type 0 builds the
 * short-upload-failed route, and any other type builds the page-container-details route. Both
 * paths navigate only when lifecycleIsResumed is true for the source entry; otherwise the call
 * does nothing.
 */
package cc.frontrow.creator.navigation

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class NavRouteHandler(
    private val navController: NavHostController,
    private val type: Int,
) : (NavBackStackEntry, String, String?, Any?) -> Unit {
    /**
     * For non-zero types, text must be non-null and extra a Boolean, or the !! or the cast throws.
     */
    override fun invoke(from: NavBackStackEntry, id: String, text: String?, extra: Any?) {
        when (type) {
            0 -> navigateToShortUploadFailed(from, id, text, extra as URL?)
            else -> navigateToPageContainerDetails(from, id, text!!, extra as Boolean)
        }
    }

    private fun navigateToShortUploadFailed(
        from: NavBackStackEntry,
        contentId: String,
        containerId: String?,
        thumbnailUri: URL?,
    ) {
        if (from.lifecycleIsResumed()) {
            val uri = thumbnailUri?.toString()

            val uriEncoded = uri?.let {
                URLEncoder.encode(it, StandardCharsets.UTF_8.toString())
            }

            navController.navigate("short_upload_failed?contentId=$contentId&containerId=$containerId&thumbnailUri=$uriEncoded")
        }
    }

    private fun navigateToPageContainerDetails(
        from: NavBackStackEntry,
        id: String,
        title: String,
        hasReels: Boolean,
    ) {
        if (from.lifecycleIsResumed()) {
            // Uri.encode escapes the title, so "My Show & More" becomes My%20Show%20%26%20More.
            // The id is inserted unescaped.
            navController.navigate("page_container_details?id=$id&title=${Uri.encode(title)}&has_reels=$hasReels")
        }
    }
}
