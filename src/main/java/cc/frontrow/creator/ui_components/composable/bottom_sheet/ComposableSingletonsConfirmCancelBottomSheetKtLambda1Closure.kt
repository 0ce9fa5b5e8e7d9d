/*
 * A single shared composable lambda that draws only FrontrowDragHandle; as an object, every use
 * gets the same instance.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.runtime.Composable
import cc.frontrow.creator.ui_components.design_system.bottomsheet.FrontrowDragHandle

internal object ComposableSingletonsConfirmCancelBottomSheetKtLambda1Closure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FrontrowDragHandle()
    }
}
