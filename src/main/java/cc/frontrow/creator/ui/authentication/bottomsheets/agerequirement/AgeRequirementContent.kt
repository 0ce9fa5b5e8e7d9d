/*
 * Supplies the age sheet's body as a composable lambda over a ColumnScope. It stacks the age
 * verification dialog and the alert host in one full-size Box. The dialog's submit goes straight
 * to the view model's submitAge, and its loading flag comes from whether ageState currently holds
 * LoadingState.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import java.net.URL
import state.LoadingState
import state.ScreenState

/**
 * Bottom sheet content: the age verification dialog with the alert host above it
 */
internal class AgeRequirementContent(
    val termsUrl: URL?,
    val viewModel: AgeRequirementViewModel,
    val alertPresenter: FrontrowAlertState,
    val profileCallbacks: AnalyticsTracker,
    val ageState: State<ScreenState<Boolean>?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // A null ageState value, as before any submit, counts as not loading. The
            // alertPresenter given here is the same one the host below renders, so alerts raised
            // from the dialog appear on top of it.
            AgeVerificationDialog(
                Modifier.fillMaxWidth(),
                termsUrl,
                viewModel::submitAge,
                alertPresenter,
                ageState.value is LoadingState,
                profileCallbacks,
            )

            // Render FrontrowAlertHost last so it will be drawn over main dialog
            FrontrowAlertHost(
                Modifier.align(Alignment.TopCenter),
                alertPresenter,
            )
        }
    }
}
