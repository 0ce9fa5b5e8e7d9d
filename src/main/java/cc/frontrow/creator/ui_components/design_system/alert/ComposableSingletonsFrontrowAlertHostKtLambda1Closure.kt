/*
 * Shared composable lambda that passes each item it receives straight to
 * FrontrowAlertComposables.alertHost as data.
 */
package cc.frontrow.creator.ui_components.design_system.alert

import androidx.compose.material3.o2_2
import androidx.compose.runtime.Composable

internal object ComposableSingletonsFrontrowAlertHostKtLambda1Closure : @Composable (o2_2) -> Unit {
    @Composable
    override fun invoke(snackbarData: o2_2) {
        FrontrowAlertComposables.alertHost(
            data = snackbarData
        )
    }
}
