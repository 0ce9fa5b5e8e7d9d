/*
 * Provides a modifier that animates a tab indicator to the selected tab's measured width and
 * slides it sideways to center it under that tab. Width and offset both run 250 ms tweens with
 * LinearOutSlowInEasing, so a tab change animates size and position together.
 */
package cc.frontrow.creator.ui.activity.components

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * The x target is (left + width + left − currentTabWidth) / 2, which is the tab's center minus
 * half the indicator width. For example, a tab at left 100.dp with width 80.dp and an indicator
 * width of 60.dp gives (80 + 100 + 100 − 60) / 2 = 110.dp, so the indicator spans 110.dp to 170.dp
 * and is centered on 140.dp. The value is rounded to pixels through LocalDensity and applied as an
 * offset to a full-width, bottom-start aligned box.
 */
internal fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    currentTabWidth: Dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo(
        ActivityScrollableRowWithTabsCustomTabIndicatorOffsetWH6b6FIInlinedDebugInspectorInfoClosure(currentTabPosition),
    ),
    factory = {
        val indicatorWidth = animateDpAsState(
            targetValue = currentTabWidth,
            animationSpec = tween(
                durationMillis = 250,
                easing = LinearOutSlowInEasing,
            ),
            label = "Indicator Width",
        )

        val density = LocalDensity.current
        // Center the indicator horizontally within the current tab
        val indicatorOffset = animateIntOffsetAsState(
            targetValue = IntOffset(
                x = density.run {
                    ((currentTabPosition.width + currentTabPosition.left + currentTabPosition.left - currentTabWidth) / 2)
                        .roundToPx()
                },
                y = 0,
            ),
            animationSpec = tween(
                durationMillis = 250,
                easing = LinearOutSlowInEasing,
            ),
            label = "Tab indicator offset animation",
        )
        // Draw the indicator
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset { indicatorOffset.value }
            .width(indicatorWidth.value)
    },
)
