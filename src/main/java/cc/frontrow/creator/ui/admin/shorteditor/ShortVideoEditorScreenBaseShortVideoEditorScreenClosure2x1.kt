/*
 * Suspending block that reads the upload state once each time it runs. The
 * InvalidatePageContainerItemsTrigger state makes it call params.goBack with UPLOAD_STARTED. An
 * ErrorState has its messageRes turned into text by j_2.u and shown as an alert built with the
 * theme colors. Every other state is ignored.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import android.content.Context
import androidx.compose.runtime.State
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import kotlinx.coroutines.CoroutineScope
import org.joda.convert.j_2
import app.ui.theme.FrontrowColorTokens
import upload.AgeVerificationState
import upload.ErrorState
import upload.InvalidatePageContainerItemsTrigger

// Reacts to the current upload state: leaves the screen once the upload started, shows a snackbar on error
internal class ShortVideoEditorScreenBaseShortVideoEditorScreenClosure2x1(
    private val params: ShortVideoEditorScreenParams,
    private val context: Context,
    private val colors: FrontrowColorTokens,
    private val snackbarHostState: FrontrowAlertState,
    private val uploadState: State<AgeVerificationState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the value at call time is read, so a later state change takes effect only if the
        // block runs again.
        when (val currentState = uploadState.value) {
            is InvalidatePageContainerItemsTrigger -> params.goBack(ShortVideoEditorScreenResult.UPLOAD_STARTED)
            is ErrorState -> {
                val errorMessage = j_2.u(context, currentState.messageRes)
                snackbarHostState.show(
                    AlertVisuals.factory.create(
                        colors,
                        errorMessage
                    )
                )
            }
            else -> Unit
        }
    }
}
