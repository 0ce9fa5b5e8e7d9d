package cc.frontrow.creator.ui_components.composable.download

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the progress once showTime has elapsed
internal fun DownloadProgressComposableDownloadProgressComposableClosure4x1x1(
        showTime: Long,
        visible: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    delay(showTime)
    visible.value = false
}
