/*
 * Builds a view factory that plays a bundled video resource. Each call creates a VideoView for
 * that resource, attaches prepared and completion listeners that forward completion to onComplete,
 * and starts playback before returning the view.
 */
package cc.frontrow.creator.components.util

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.VideoView
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.splash.SplashVideoCompletionListener
import cc.frontrow.creator.ui.splash.SplashVideoPreparedListener

class VideoAndBackEffectLambda(
    private val videoResId: Int,
    private val onComplete: () -> Unit,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val videoView = VideoView(context)
        // The android.resource scheme locates the resource by this app's package name and resource
        // id.
        val videoPath = "android.resource://${context.packageName}/$videoResId"
        videoView.setVideoURI(Uri.parse(videoPath))
        videoView.setBackgroundResource(R.color.mx_c_white)
        videoView.setOnPreparedListener(SplashVideoPreparedListener(videoView))
        videoView.setOnCompletionListener(SplashVideoCompletionListener(onComplete))
        videoView.start()
        return videoView
    }
}
