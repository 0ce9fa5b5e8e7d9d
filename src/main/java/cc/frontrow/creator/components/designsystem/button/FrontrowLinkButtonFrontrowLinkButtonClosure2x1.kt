/*
 * Observes mutableState through snapshotFlow, passes the values through l(200L) and n(), and
 * writes false for each value that gets collected.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.l
import kotlinx.coroutines.flow.n

// Watches the pressed state and switches it back off after 200 ms.
internal class FrontrowLinkButtonFrontrowLinkButtonClosure2x1(
    private val mutableState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a running block when a newer value arrives; here the block only
        // writes false, and that write is itself a change snapshotFlow can see.
        snapshotFlow { mutableState.value }.l(200L).n().collectLatest {
            mutableState.value = false
        }
    }
}
