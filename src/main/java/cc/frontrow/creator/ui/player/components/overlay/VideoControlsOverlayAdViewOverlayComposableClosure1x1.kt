package cc.frontrow.creator.ui.player.components.overlay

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
        // A null url makes the click a no-op. A non-null url goes to Uri.parse and startActivity
        // unchecked, so if no activity resolves it, startActivity throws.
        currentPlayingAdItemView.url?.let { url ->
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        }
    }
}
