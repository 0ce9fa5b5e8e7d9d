/*
 * Holds reusable Modifier extensions for the player screens: a top border line, horizontal content
 * padding, a round icon backdrop, a landscape or 16:9 player frame, and a settings panel style.
 * Every factory except topBorder wraps its chain in composed so it can read MaterialTheme spacing,
 * colours and shapes at the call site.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The line is drawn after the content, so it sits on top of it, with its stroke centred on the top
 * edge from x 0 to the full width.
 */
@Composable
fun Modifier.topBorder(color: Color, borderWidth: Dp) = drawWithContent {
    // draw the contents of the composable first
    drawContent()

    drawLine(
        color = color,
        start = Offset(x = 0f, y = 0f),
        end = Offset(x = size.width, y = 0f),
        strokeWidth = borderWidth.toPx(),
    )
}

fun Modifier.contentModifier() = composed {
    fillMaxWidth().padding(horizontal = MaterialTheme.spacing.xLarge)
}

/**
 * The backdrop uses neutral500 at 60% alpha, so whatever is behind the player control shows
 * through the circle.
 */
fun Modifier.playerRoundParentIcon() = composed {
    background(
        color = MaterialTheme.colorScheme.neutral500.copy(alpha = 0.6f),
        shape = CircleShape,
    )
}

/**
 * In landscape the player fills the whole screen over the theme background; otherwise a 360dp-wide
 * frame becomes 202.5dp tall.
 */
fun Modifier.playerModifierWithLandscape(isLandscape: Boolean) = composed {
    if (isLandscape) {
        fillMaxSize().background(MaterialTheme.colorScheme.background)
    } else {
        // 16:9 player frame
        fillMaxWidth().aspectRatio(16f / 9f)
    }
}

/**
 * The border is drawn first, then the clip rounds the background to the same large shape, and the
 * panel takes 70% of the available width.
 */
fun Modifier.playerSettingsModifier() = composed {
    border(
        width = MaterialTheme.sizing.xxSmall,
        color = MaterialTheme.colorScheme.neutral1500,
        shape = MaterialTheme.shapes.large,
    ).clip(MaterialTheme.shapes.large).background(MaterialTheme.colorScheme.neutral500).fillMaxWidth(0.7f)
}
