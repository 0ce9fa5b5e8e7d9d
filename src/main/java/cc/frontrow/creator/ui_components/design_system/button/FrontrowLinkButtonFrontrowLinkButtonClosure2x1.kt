/*
 * A suspend block that watches the displayAsPressed state and writes false back to it after each
 * change settles. The given scope is not used.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal class FrontrowLinkButtonFrontrowLinkButtonClosure2x1(private val displayAsPressed: MutableState<Boolean>) :
        suspend (CoroutineScope) -> Unit {
    // 按下狀態穩定 200 毫秒後重設為未按下
    public override suspend fun invoke(scope: CoroutineScope) {
        // For example, a press sets true, and 200 ms later the true passes and false is written.
        // The resulting false then passes distinctUntilChanged, and the rewrite of false changes
        // nothing.
        snapshotFlow { displayAsPressed.value }
            .debounce(200L)
            .distinctUntilChanged()
            .collectLatest {
                displayAsPressed.value = false
            }
    }
}
