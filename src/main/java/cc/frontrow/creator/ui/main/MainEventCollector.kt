/*
 * Reacts to an AgeVerificationState flow for the main screen. Depending on the emitted value it
 * launches the video media picker, marks permission as granted, or shows an error alert. It then
 * updates the loading flag on every emission, including null.
 */
package cc.frontrow.creator.ui.main

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertVisuals
import kotlinx.coroutines.flow.FlowCollector
import mediapicker.createMediaRequest
import mediatype.VideoMediaType
import state.AgeVerificationState
import state.ErrorState
import state.InvalidatePageContainerItemsTrigger
import state.LoadingState
import style.AlertStyle

class MainEventCollector(
    val launcher: ManagedActivityResultLauncher<Any?, *>,
    val alertHost: FrontrowAlertState,
    val context: Context,
    val alertState: AlertStyle,
    val hasPermission: MutableState<Boolean?>,
    val isLoading: MutableState<Boolean?>,
) : FlowCollector<AgeVerificationState?> {

    override suspend fun emit(value: AgeVerificationState?) {
        if (value is InvalidatePageContainerItemsTrigger) {
            // data must be a Boolean, otherwise the cast throws. true opens the picker for video
            // media, while false only sets hasPermission to true and launches nothing.
            if (value.data as Boolean) {
                launcher.launch(createMediaRequest(VideoMediaType))
            } else {
                hasPermission.value = true
            }
        } else if (value is ErrorState) {
            // The alert is built with the configured style and a message derived from the context
            // and the error, and is then shown through alertHost.
            FrontrowAlertVisuals.factory.createDefaultVisuals(
                alertState,
                org.joda.convert.j_2.u(context, value.error),
            ).also {
                alertHost.show(it)
            }
        }
        // This runs after every branch, so any value that is not a LoadingState, including null,
        // an error or a trigger, clears the loading flag.
        isLoading.value = value is LoadingState
    }
}
