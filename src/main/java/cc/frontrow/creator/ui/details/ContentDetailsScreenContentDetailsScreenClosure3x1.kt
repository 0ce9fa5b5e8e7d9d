/*
 * Refreshes the landscape flag from the current configuration. It then picks an orientation
 * request from the system auto-rotate setting and from whether details are visible. Both results
 * go into shared MutableState, which other code reads.
 */
package cc.frontrow.creator.ui.details

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.provider.Settings
import androidx.compose.runtime.MutableState
import extensions.conflateIsLandscape
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScreenContentDetailsScreenClosure3x1(
    private val configuration: Configuration,
    private val activity: Activity,
    private val isLandscape: MutableState<Boolean>,
    private val desiredSensorOrientation: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This must be written first, because isDetailsVisible reads the same state below.
        isLandscape.value = conflateIsLandscape(configuration)
        // If the setting cannot be read, the default of 0 applies and auto-rotate counts as off.
        // Only the value 1 counts as on.
        val isAutoRotateEnabled = Settings.System.getInt(
            activity.contentResolver,
            "accelerometer_rotation",
            0
        ) == 1
        // only follow the sensor when the user allows auto-rotation
        if (isAutoRotateEnabled) {
            // With auto-rotate on, visible details give USER (rotate with the user's rotation
            // preference) and hidden details give PORTRAIT. With auto-rotate off, the earlier
            // value is kept.
            desiredSensorOrientation.value = if (isDetailsVisible(isLandscape)) {
                ActivityInfo.SCREEN_ORIENTATION_USER
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }
}
