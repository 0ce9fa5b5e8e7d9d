/*
 * Serves as a suspend function of a CoroutineScope, usable as an effect block, that hands every
 * event from the view model to a ShortEditorResultCollector built from the screen's label state,
 * alert state, context, colors and back callback.
 */
package cc.frontrow.creator.ui.admin.uploadfailed

import android.content.Context
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.ui.admin.shorteditor.ShortEditorResultCollector
import kotlinx.coroutines.CoroutineScope
import theme.ColorTokens

// Collects the view model's events for the upload failed screen
internal class ShortUploadFailedScreenShortUploadFailedScreenClosure4x1(
    private val viewModel: UploadFailedViewModel,
    private val loadLabelRes: MutableState<Int>,
    private val snackbarHostState: AlertState,
    private val context: Context,
    private val colors: ColorTokens,
    private val goBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because events is a SharedFlow, which never completes, this call returns only when the
        // calling coroutine is cancelled.
        viewModel.events.collect(
            ShortEditorResultCollector(loadLabelRes, snackbarHostState, context, colors, goBack, 1)
        )
    }
}
