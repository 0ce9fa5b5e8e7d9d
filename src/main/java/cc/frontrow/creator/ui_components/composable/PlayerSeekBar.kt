/*
 * Draws a seek bar by stacking two Material3 sliders in one 12dp box. The disabled back slider
 * shows the buffered share on a 0 to 100 scale. The front slider shows currentTime within 0 to
 * totalDuration, and reports drags through onSeekChanged in the same units as currentTime. The
 * thumb only moves when the caller passes the new position back in as currentTime. Both sliders
 * take their colors from sliderActiveColor.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.neutral50

/**
 * Seek bar with own design.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerSeekBar(
    modifier: Modifier = Modifier,
    currentTime: Long,
    bufferedPercentage: Int,
    onSeekChanged: (Float) -> Unit,
    totalDuration: Long,
    sliderActiveColor: Color = MaterialTheme.colorScheme.neutral50,
) {
    // The 20% alpha color fills only the buffered track of the background slider, so the buffered
    // part shows through where the played track's inactive color is also translucent.
    val sliderInactiveColor = sliderActiveColor.copy(alpha = 0.2f)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the box the row's full width, and both sliders fill the box, so their
        // tracks line up. For example, 50% buffered ends at the same x as 30000 on a 60000
        // duration.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Disabled slider in the background that only shows the buffered part
            Slider(
                value = bufferedPercentage.toFloat(),
                onValueChange = { },
                onValueChangeFinished = null,
                modifier = Modifier.fillMaxSize(),
                enabled = false,
                valueRange = 0f..100f,
                colors = SliderDefaults.colors(
                    disabledThumbColor = Color.Transparent,
                    disabledActiveTrackColor = sliderInactiveColor,
                    disabledInactiveTrackColor = Color.Transparent
                )
            )

            // The source is remembered so it survives recomposition, since a new one each time
            // would drop an ongoing press or drag. The slider and its custom thumb share it, so
            // the thumb follows the slider's own interaction state.
            val interactionSource = remember {
                MutableInteractionSource()
            }

            // The custom thumb draws itself, so these colors are passed to both the slider and the
            // thumb to keep them matching.
            val sliderColors = SliderDefaults.colors(
                thumbColor = sliderActiveColor,
                activeTrackColor = sliderActiveColor,
                activeTickColor = sliderInactiveColor,
                inactiveTrackColor = sliderInactiveColor
            )

            // The 12dp thumb fills the full 12dp height of the box.
            Slider(
                value = currentTime.toFloat(),
                onValueChange = onSeekChanged,
                onValueChangeFinished = null,
                interactionSource = interactionSource,
                modifier = Modifier.fillMaxSize(),
                valueRange = 0f..totalDuration.toFloat(),
                colors = sliderColors,
                thumb = {
                    SliderDefaults.Thumb(
                        interactionSource = interactionSource,
                        modifier = Modifier.align(Alignment.Center),
                        colors = sliderColors,
                        enabled = true,
                        thumbSize = DpSize(12.dp, 12.dp)
                    )
                }
            )

        }
    }
}
