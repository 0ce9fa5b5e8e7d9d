/*
 * A coroutine block that refreshes the landscape flag from the captured configuration. Only when
 * the system auto-rotate setting is on, it also stores the matching orientation as the desired
 * sensor orientation. The flag is written first because the orientation choice reads it back.
 */
package cc.frontrow.creator.ui.content_details

import android.app.Activity
import android.content.res.Configuration
import android.provider.Settings
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.extensions.isLandscape
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScreenContentDetailsScreenClosure3(
    private val configuration: Configuration,
    private val activity: Activity,
    private val isLandscapeState: MutableState<Boolean>,
    private val desiredSensorOrientationState: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isLandscapeState.value = isLandscape(configuration)

        // The setting defaults to 0 when absent, so a missing value counts as auto-rotate off.
        val accelerometerRotationOn = Settings.System.getInt(
            activity.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            0
        ) == 1

        // With auto-rotate off, the desired orientation keeps its previous value, which may be
        // null.
        if (accelerometerRotationOn) {
            desiredSensorOrientationState.value = if (isLandscapeState.value) {
                Configuration.ORIENTATION_LANDSCAPE
            } else {
                Configuration.ORIENTATION_PORTRAIT
            }
        }
    }
}
