package cc.frontrow.creator.components.util

import android.content.pm.ActivityInfo
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Picks white or black, whichever reads better on top of [seed] made opaque.
 * White wins only when its contrast exceeds black's by more than 4.
 * */
fun pickContrastColor(seed: Int): Color {
    // Alpha is forced to 1 because the contrast calculation expects an opaque background colour.
    val base = Color(seed).copy(alpha = 1f).toArgb()
    val whiteContrast = ColorUtils.calculateContrast(Color.White.toArgb(), base)
    val blackContrast = ColorUtils.calculateContrast(Color.Black.toArgb(), base)
    // The margin of 4 biases toward black: a mid-tone base where white scores 6 and black 3 still
    // returns black, since 6 - 4 is not above 3.
    return if (whiteContrast - 4 > blackContrast) {
        Color.White
    } else {
        Color.Black
    }
}

/**
 * **navigationBarHeight:-**
 * Height in pixels of the bottom system bar inset.
 * */
@Composable
fun navigationBarHeight(): Int {
    // Only the bottom side is kept, so the top inset is normally zero and the sum is effectively
    // the bottom bar height.
    val insets = WindowInsets.systemBars.only(WindowInsetsSides.Bottom)
    return insets.getTop(LocalDensity.current) + insets.getBottom(LocalDensity.current)
}

/**
 * **adjustedScreenHeight:-**
 * Adjusts the screen height by adding or subtracting the height of the navigation bar.
 * */
@Composable
fun adjustedScreenHeight(overlays: Boolean): Int {
    val screenHeight = LocalDensity.current.run { LocalConfiguration.current.screenHeightDp.dp.roundToPx() }
    // Android 15 (API 35) enforces edge-to-edge for apps targeting it, so the configuration height
    // already spans the navigation bar there; below it the bar is excluded.
    val isEdgeToEdgeDefault = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
    return when {
        // Overlaying content on 35+ keeps the full height; non-overlaying content on 35+ removes
        // the bar; overlaying on older versions adds it back.
        overlays && isEdgeToEdgeDefault -> screenHeight
        !overlays && isEdgeToEdgeDefault -> screenHeight - navigationBarHeight()
        overlays -> screenHeight + navigationBarHeight()
        else -> screenHeight
    }
}

fun SystemUiController.updateBarsColor(color: Color) {
    setStatusBarColor(color = color)
    setNavigationBarColor(color = color)
}

/**
 * Launches the scroll action that keeps [listState] at the start of the list.
 * */
@Composable
fun LockToStartOfListScrollAction(listState: LazyListState) {
    // Starts true so the scroll action treats the list as scrolling from the first frame.
    val isScrolling = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit, LockToBottomScrollActionLockToStartOfListScrollActionClosure1x1(listState, isScrolling, scope))
}

/**
 * Requests the [maxSupportedApiVersion] orientation on the current activity while composed
 * and restores the saved orientation when the lifecycle owner changes or leaves composition.
 * If there is no activity or it already has that orientation, [onRotationUnlocked] runs directly.
 * */
@Composable
fun ScreenRotationLockComposable(
    maxSupportedApiVersion: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    menuOpener: Any? = Unit,
    onRotationLocked: () -> Unit = {},
    onRotationUnlocked: () -> Unit = {},
) {
    val activity = LocalActivity.current as? ComponentActivity
    // Saved across recreation so the orientation captured before locking is restored, rather than
    // the locked one read back after a configuration change.
    val currentActivityOrientation = rememberSaveable {
        activity?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    // No effects are installed when nothing needs locking, so there is nothing to restore on
    // disposal.
    if (activity != null && currentActivityOrientation != maxSupportedApiVersion) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so a new owner disposes the old effect and restores the
        // saved orientation before re-running.
        DisposableEffect(lifecycleOwner) {
            onDispose {
                activity.requestedOrientation = currentActivityOrientation
            }
        }

        // Restarts whenever menuOpener changes, re-running the lock with the captured callbacks.
        LaunchedEffect(
            menuOpener,
            ScreenRotationLockComposableScreenRotationLockComposableClosure4x1(
                { onRotationLocked(); true },
                activity,
                maxSupportedApiVersion,
                onRotationUnlocked,
            ),
        )
    } else {
        // Runs during composition, so it is invoked again on every recomposition of this branch.
        onRotationUnlocked()
    }
}
