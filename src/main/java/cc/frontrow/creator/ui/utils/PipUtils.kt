/*
 * Gives every picture-in-picture request the same 16:9 ratio; callers add further settings to the
 * returned builder before building it.
 */
package cc.frontrow.creator.ui.utils

import android.app.PictureInPictureParams
import android.os.Build
import android.util.Rational
import androidx.annotation.RequiresApi

/**
 * Parameters for entering picture-in-picture with the player's 16:9 frame.
 */
object PipUtils {
    private val aspectRatio = Rational(16, 9)

    /**
     * Callers must check for API 26 first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun newParamsBuilder(): PictureInPictureParams.Builder =
        PictureInPictureParams.Builder().setAspectRatio(aspectRatio)
}
