/*
 * When invoked, it opens the playing ad item's url with an ACTION_VIEW intent on the captured
 * context. A null url does nothing.
 */
package cc.frontrow.creator.ui.player.components.overlay

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import z3.PlayingAdItemView

internal class VideoPlayerOverlayOpenAdLink(
    private val currentPlayingAdItemView: PlayingAdItemView,
    private val context: Context,
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        val url = currentPlayingAdItemView.url
        if (url != null) {
            try {
                // Only ActivityNotFoundException is caught here, so any other exception from
                // startActivity reaches the caller.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; ignore it.
            }
        }
    }
}
