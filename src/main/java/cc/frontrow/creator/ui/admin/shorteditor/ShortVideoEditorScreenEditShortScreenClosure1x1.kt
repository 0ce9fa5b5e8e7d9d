/*
 * Suspending block that hands each load request of an EditShortViewModel to a
 * LoadRequestCollector. The collector is built from the label state, alert host, context, colors
 * and screen params.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import android.content.Context
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import kotlinx.coroutines.CoroutineScope
import app.ui.theme.FrontrowColorTokens

// Collects the load requests of the edit screen for as long as the screen is shown
internal class ShortVideoEditorScreenEditShortScreenClosure1x1(
    private val viewModel: EditShortViewModel,
    private val loadLabelRes: MutableState<Int?>,
    private val snackbarHostState: FrontrowAlertState,
    private val context: Context,
    private val colors: FrontrowColorTokens,
    private val params: ShortVideoEditorScreenParams,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a SharedFlow never ends normally, so this call stays suspended until the
        // running scope is cancelled. Requests emitted before collection starts are missed,
        // because the flow has no replay.
        viewModel.loadRequestFlow.collect(
            LoadRequestCollector(loadLabelRes, snackbarHostState, context, colors, params, 0)
        )
    }
}
