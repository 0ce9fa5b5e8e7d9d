package cc.frontrow.creator.ui_components.composable

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): State<Boolean> {
    // Starts closed; the first real value arrives on the next global layout pass.
    val isOpenState = remember {
        mutableStateOf(false)
    }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Bottom edge of the visible window area.
            val visibleDisplayBottom =
                Rect().apply(view::getWindowVisibleDisplayFrame).bottom
            // Root view height is the reference; an example with 2000 gives a threshold of 300, so
            // 301 hidden pixels counts as open.
            val totalDisplayHeightWithStatusBar = view.rootView.height
            val heightDiff = totalDisplayHeightWithStatusBar - visibleDisplayBottom
            // The keyboard is considered open when the hidden part at the bottom
            // is more than 15% of the root view height.
            val threshold = totalDisplayHeightWithStatusBar * 0.15
            val isOpen = heightDiff > threshold
            isOpenState.value = isOpen
        }
        // Runs on every layout of the tree, so the state also updates on rotation or window
        // resize.
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            // Removed on dispose or when the view changes, so no listener outlives this
            // composable.
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return isOpenState
}
