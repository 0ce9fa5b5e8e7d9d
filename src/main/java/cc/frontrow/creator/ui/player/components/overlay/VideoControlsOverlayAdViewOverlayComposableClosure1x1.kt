package cc.frontrow.creator.ui.player.components.overlay

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import cc.frontrow.creator.ui.player.entities.AdItem

/**
 * Click handler that opens the ad's link in whatever activity handles a VIEW intent.
 */
internal class VideoControlsOverlayAdViewOverlayComposableClosure1x1(
    private val currentPlayingAdItemView: AdItem,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        // A null url makes the click a no-op; a link that no installed app handles is ignored.
        currentPlayingAdItemView.url?.let { url ->
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
