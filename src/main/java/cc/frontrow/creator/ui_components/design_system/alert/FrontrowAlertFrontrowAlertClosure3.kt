/*
 * Stores FrontrowAlert's modifier, snackbar data and both bit masks so the composable can be run
 * again later through the (Composer, Int) function shape.
 */
package cc.frontrow.creator.ui_components.design_system.alert

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts FrontrowAlert with the arguments it was first called with.
internal class FrontrowAlertFrontrowAlertClosure3(
    private val modifier: Modifier,
    private val snackBarData: SnackbarData,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // ORing 1 into the saved mask sets its lowest bit, which Compose reads as a request to
        // recompose rather than skip. The default mask is passed on unchanged, and the incoming
        // Int is ignored.
        FrontrowAlert(modifier, snackBarData, composer, updateChangedFlags(changed or 1), default)
    }
}
