/*
 * Shows a scrubbing preview: a thumbnail loaded through a sprite-sheet cache for the current
 * slider position, with a time label over its bottom edge. PlayingPreview composes ScrubberImage
 * and TimeLabel in one Box. ScrubberImage reloads its bitmap off the main thread each time the
 * slider position changes. computePreviewOffset is independent of the other two: it turns a
 * playback position into a horizontal offset for the preview.
 */
package cc.frontrow.creator.ui.player.components.scrubbing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import cc.frontrow.creator.components.composable.formatWithPattern
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import extensions.pxToDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import app.video.Trickplay

@Composable
internal fun PlayingPreview(
    modifier: Modifier,
    trickplay: Trickplay,
    previewVisible: Boolean,
    sliderPosition: Float,
    previewTime: Long,
    spriteSheetCacheManager: SpriteSheetCacheManager?,
) {
    // Both conditions must hold, so a null cache manager hides the preview even while
    // previewVisible is true.
    if (previewVisible && spriteSheetCacheManager != null) {
        Box(
            modifier = modifier
        ) {
            ScrubberImage(
                modifier = Modifier
                    .fillMaxSize(),
                trickplay = trickplay,
                sliderPosition = sliderPosition,
                cacheManager = spriteSheetCacheManager
            )
            TimeLabel(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                timeMillis = previewTime
            )
        }
    }
}

@Composable
fun TimeLabel(modifier: Modifier, timeMillis: Long) {
    // Fades from transparent to opaque zink950 going down, so the label stays readable over the
    // bottom of the thumbnail.
    val backgroundGradient = Brush.verticalGradient(
        listOf(
            LocalColors.current.base.neutral.zink950.copy(alpha = 0f),
            LocalColors.current.base.neutral.zink950,
        ),
    )
    Row(
        modifier = modifier
            .background(backgroundGradient)
            .padding(vertical = LocalSpacing.current.spacingHalf),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = timeMillis.formatWithPattern("%s%02d:%02d"),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body.small
        )
    }
}

@Composable
fun ScrubberImage(
    modifier: Modifier,
    trickplay: Trickplay,
    sliderPosition: Float,
    cacheManager: SpriteSheetCacheManager,
) {
    // Starts null, so nothing is drawn until the first load finishes; after that, the previous
    // frame stays on screen while the next one loads.
    var preview by remember { mutableStateOf<ImageBitmap?>(null) }

    // Keyed on sliderPosition: a new position cancels the running load before its result is
    // assigned, so an older frame cannot overwrite a newer one.
    LaunchedEffect(sliderPosition) {
        // Loading runs on the IO dispatcher to keep it off the main thread; a null result clears
        // the image.
        preview = withContext(Dispatchers.IO) {
            cacheManager.loadSpriteSheet(trickplay, sliderPosition)
        }
    }

    preview?.let { bitmap ->
        Image(
            bitmap = bitmap,
            contentDescription = "sprite sheet",
            modifier = modifier,
        )
    }
}

/**
 * Horizontal offset of the preview, centred on the playback position and kept
 * inside the container's padding.
 */
@Composable
fun computePreviewOffset(
    position: Float,
    duration: Long,
    containerWidthPx: Int,
    previewWidth: Dp,
): Dp {
    val editPointX = with(LocalDensity.current) {
        // Example: position 30000 with duration 120000 gives 0.25, and in a 1000 px container that
        // is 250 px, converted to dp.
        val playbackProportion = position / duration.toFloat()
        (playbackProportion * containerWidthPx).toDp()
    }
    val horizontalPadding = LocalSpacing.current.spacingStandard
    val offset = editPointX - previewWidth / 2
    val maxOffset = containerWidthPx.pxToDp() - previewWidth - horizontalPadding
    // Clamps the centred offset between the padding and maxOffset. Example: container 400dp,
    // preview 100dp, padding 16dp gives maxOffset 284dp. An edit point at 20dp gives −30dp, so the
    // result is 16dp. An edit point at 380dp gives 330dp, so the result is 284dp.
    return if (offset > horizontalPadding) {
        if (offset >= maxOffset) maxOffset else offset
    } else {
        horizontalPadding
    }
}
