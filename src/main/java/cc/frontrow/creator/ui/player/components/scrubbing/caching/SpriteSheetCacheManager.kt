package cc.frontrow.creator.ui.player.components.scrubbing.caching

import androidx.compose.ui.graphics.ImageBitmap
import app.video.Trickplay

/**
 * Sprite sheets of the scrubbing previews: a video's sheet is fetched once, then the frame for a
 * slider position is cut from it.
 */
interface SpriteSheetCacheManager {
    /**
     * Fetches the sheet ahead of scrubbing; a null trickplay (no previews) does nothing.
     */
    suspend fun cache(trickplay: Trickplay?)

    /**
     * The preview frame at [sliderPosition] (0 = start, 1 = end), or null when the sheet cannot be
     * loaded.
     */
    suspend fun loadSpriteSheet(trickplay: Trickplay, sliderPosition: Float): ImageBitmap?
}
