/*
 * Suspend block that sets the captured state holder to null whenever visibility reports not
 * visible; while visible it returns without touching it. The scrolled check built on such a holder
 * treats null as not scrolled.
 */
package cc.frontrow.creator.ui_components.composable.vertical_video

import androidx.compose.foundation.lazy.u_2
import androidx.compose.runtime.c0_2
import kotlinx.coroutines.CoroutineScope

internal class VerticalVideoScaffoldVerticalVideoScaffoldClosure2x1(
    private val visibility: VisibilityState,
    private val expandableSectionListState: c0_2<u_2?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var value = visibility.visible
        if (value) {
            return
        }
        expandableSectionListState.setValue(null)
    }
}
