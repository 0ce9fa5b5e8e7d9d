/*
 * Shows an "up next" label beside a circular ring and a seconds counter that count down from 15 to
 * 0, then calls onTimerFinished. Three remembered states drive it: remaining milliseconds, the
 * ring's fraction and a running flag. A LaunchedEffect ticks once per second and updates the first
 * two, and the Row below redraws from them.
 */
package cc.frontrow.creator.ui.player.components.controls.up_next

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private const val INITIAL_VALUE = 1f
/**
 * Total countdown in milliseconds, which is 15 ticks of ONE_SECOND_INCREMENT.
 */
private const val TIMER_PROGRESS = 15 * 1000L
/**
 * TIMER_PROGRESS is a whole multiple of this step, so the count lands exactly on 0, which the
 * equality check in the effect relies on.
 */
private const val ONE_SECOND_INCREMENT = 1000L

@Composable
fun UpNextProgressbar(
    modifier: Modifier,
    onTimerFinished: () -> Unit = {},
    isLandscape: Boolean
) {
    // Starts full and falls to 0 in equal steps, for example 14000 / 15000 ≈ 0.933 after the first
    // tick.
    val progress = remember { mutableFloatStateOf(INITIAL_VALUE) }
    val currentTime = remember { mutableLongStateOf(TIMER_PROGRESS) }
    // Once this is false, both branches of the effect are skipped, so the countdown stops for
    // good.
    val isTimerRunning = remember { mutableStateOf(true) }

    // Relaunched on every tick, since the remaining time is one of the keys.
    LaunchedEffect(key1 = currentTime.longValue, key2 = isTimerRunning.value) {
        if (currentTime.longValue > 0L && isTimerRunning.value) {
            delay(1.seconds)
            currentTime.longValue -= ONE_SECOND_INCREMENT
            progress.floatValue = currentTime.longValue.toFloat() / TIMER_PROGRESS
        }
        // Runs in the same pass as the final decrement, so reaching 0 fires at once. Clearing the
        // flag relaunches the effect, but neither branch then matches, so onTimerFinished is
        // called only once.
        if (currentTime.longValue == 0L && isTimerRunning.value) {
            isTimerRunning.value = false
            onTimerFinished()
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.up_next_recommendation_label),
            color = MaterialTheme.colorScheme.neutral50,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,

        )
        // Portrait uses a fixed 20 dp box, and landscape uses the theme's xLarge size.
        Box(
            modifier = 20
                .dp
                .takeIf { !isLandscape }
                ?.let { Modifier.size(it) }
                ?: Modifier.size(MaterialTheme.sizing.xLarge),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                progress = progress.floatValue,
                modifier = Modifier.fillMaxSize(),
                strokeWidth = MaterialTheme.sizing.xSmall,
                trackColor = MaterialTheme.colorScheme.neutral50,
                strokeCap = StrokeCap.Round
            )
            Text(
                text = (currentTime.longValue / 1000).toString(),
                modifier = Modifier.wrapContentSize(Alignment.Center),
                color = MaterialTheme.colorScheme.neutral50,
                style = if (isLandscape) {
                    MaterialTheme.typography.bodyLarge
                } else {
                    MaterialTheme.typography.labelSmall
                }
            )
        }
    }
}
