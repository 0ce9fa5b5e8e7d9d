/*
 * Forces the activity into portrait through requestedOrientation, a lock that holds until that
 * property is set again.
 */
package cc.frontrow.creator.ui.content_details

import android.app.Activity
import android.content.pm.ActivityInfo

internal class ContentDetailsScreenContentDetailsScreenExitFullScreenClosure(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
