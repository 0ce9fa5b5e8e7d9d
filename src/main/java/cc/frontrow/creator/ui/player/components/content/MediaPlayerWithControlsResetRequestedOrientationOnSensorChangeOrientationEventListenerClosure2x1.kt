package cc.frontrow.creator.ui.player.components.content

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.OrientationEventListener
import androidx.appcompat.app.AppCompatActivity

/**
 * Listens for sensor orientation changes. Once the device reaches the desired orientation,
 * orientation control is handed back to the user and the listener stops.
 *
 * @property activity [AppCompatActivity] to rotate.
 * @property desiredSensorOrientation Desired sensor orientation state.
 */
class MediaPlayerWithControlsResetRequestedOrientationOnSensorChangeOrientationEventListenerClosure2x1 internal constructor(
    private val activity: AppCompatActivity,
    private val desiredSensorOrientation: Int?
) : OrientationEventListener(activity) {
    /**
     * The orientation is in degrees, from 0 to 359, or ORIENTATION_UNKNOWN (-1) when the device is
     * flat; -1 matches neither branch.
     */
    override fun onOrientationChanged(orientation: Int) {
        when {
            // Portrait matches within 10 degrees of upright, from 351 to 359 or 0 to 9. The ends,
            // 10 and 350, do not match.
            desiredSensorOrientation == Configuration.ORIENTATION_PORTRAIT &&
                (orientation < 10 || orientation > 350) -> Unit
            // Landscape accepts 91 to 269 degrees, a wide band around upside-down 180, not the 90
            // or 270 sideways positions.
            desiredSensorOrientation == Configuration.ORIENTATION_LANDSCAPE &&
                orientation > 90 && orientation < 270 -> Unit
            else -> return
        }
        // Once reached, rotation is handed back to the user's setting. disable() follows so this
        // runs only once per enable.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        disable()
    }
}
