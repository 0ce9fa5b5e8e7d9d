package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement

import agestate.AgeVerificationState
import agestate.LoadingState
import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import java.net.URL
import verification.AgeVerificationDialog

/**
 * Bottom sheet content: the age verification dialog with the alert host above it
 */
internal class AgeRequirementContent(
    val termsUrl: URL,
    val viewModel: AgeRequirementViewModel,
    val alertPresenter: FrontrowAlertState,
    val profileCallbacks: AnalyticsTracker,
    val ageState: c0_2<AgeVerificationState?>,
) {
    /**
     * Called on each recomposition; ageState is read inside, so a change to it redraws the dialog.
     */
    @Composable
    fun invoke(scope: x_2) {
        // Children of a Box are stacked in call order, which is what lets the alert host overlay
        // the dialog.
        Box(
            modifier = F0_2.d(Modifier, 1.0f),
        ) {
            // The dialog is passed ageState.value is LoadingState, so it shows as loading only
            // while a submit is in progress.
            AgeVerificationDialog(
                F0_2.f(Modifier, 1.0f),
                termsUrl,
                viewModel::submitAge,
                alertPresenter,
                ageState.value is LoadingState,
                profileCallbacks,
            )

            // Render FrontrowAlertHost last so it will be drawn over main dialog
            FrontrowAlertHost(
                Modifier.align(b_2.c),
                alertPresenter,
            )
        }
    }
}
