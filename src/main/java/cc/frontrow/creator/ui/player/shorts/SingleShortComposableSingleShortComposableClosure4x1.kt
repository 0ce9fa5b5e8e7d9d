/*
 * Suspend block that collects the comments manager's filter flow and passes each value to a
 * collector built from the context, colors, alert state and inactive flag.
 */
package cc.frontrow.creator.ui.player.shorts

import android.content.Context
import androidx.compose.foundation.u_2
import androidx.compose.runtime.State
import app.ui.theme.FrontrowColorTokens
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import kotlinx.coroutines.CoroutineScope

/** Collects the comments filter flow and hands each emission to the snackbar collector. */
internal class SingleShortComposableSingleShortComposableClosure4x1(
    private val viewModel: SingleShortViewModel,
    private val context: Context,
    private val frontrowColors: FrontrowColorTokens,
    private val snackbarHostState: FrontrowAlertState,
    private val inActiveState: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the calling scope is cancelled.
        viewModel.commentsManager.getFilterFlow().collect(
            u_2(context, frontrowColors, snackbarHostState, inActiveState, 2),
        )
    }
}
