/*
 * Keeps the activity's picture-in-picture parameters in step with a view. Each time the view's
 * bounds really change, it sends the view's on-screen rectangle as the source hint, together with
 * the fixed aspect ratio. Support is read from the shared PipSupport.isSupported value, which is
 * filled only on the first check that passes the version test.
 */
package cc.frontrow.creator.ui.player.components

import android.app.PictureInPictureParams
import android.graphics.Rect
import android.os.Build
import android.util.Rational
import android.view.View
import android.app.Activity
import timber.log.Timber
import pip.PipSupport

class PipLayoutChangeListener(
  val aspectRatio: Rational,
  val view: View,
  val activity: Activity?
) : View.OnLayoutChangeListener {

  override fun onLayoutChange(
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Layout passes that leave all four bounds unchanged are skipped, so parameters are pushed
    // only on real moves or resizes.
    if (left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom) {
      return
    } else {
      val rational = Rational(
        aspectRatio.numerator,
        aspectRatio.denominator
      )
      // The empty rect is filled with the view's visible area in global coordinates, which the
      // system uses as the region to animate into the PiP window.
      val sourceRectHint = Rect()
      view.getGlobalVisibleRect(sourceRectHint)
      activity?.let {
        if (isPictureInPictureSupported(it)) {
          try {
            it.setPictureInPictureParams(
              PictureInPictureParams.Builder()
                .setSourceRectHint(sourceRectHint)
                .setAspectRatio(rational)
                .build()
            )
          } catch (e: Exception) {
            // Rejected parameters, such as an aspect ratio outside the range the platform accepts,
            // are logged at debug level and otherwise ignored.
            Timber.d(e, "cannot update pip params")
          }
        }
      }
    }
  }

  // The system feature lookup is cached after the first call.
  private fun isPictureInPictureSupported(activity: Activity): Boolean {
    // PictureInPictureParams needs API 26, so older releases report no support without touching
    // the cached value.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return false
    }
    if (PipSupport.isSupported == null) {
      PipSupport.isSupported =
        activity.packageManager.hasSystemFeature("android.software.picture_in_picture")
    }
    return PipSupport.isSupported ?: false
  }

}
