/*
 * Wraps one ConfirmCancelBottomSheet call in a no-argument composable. Every argument is stored in
 * a field when the wrapper is built, so each invoke redraws the same sheet with the same inputs
 * and callbacks.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

internal class ConfirmCancelBottomSheetConfirmCancelBottomSheetClosure4(
    private val modifier: Modifier,
    private val title: Int?,
    private val message: Int?,
    private val positiveButton: Int?,
    private val negativeButton: Int?,
    private val onPositiveButtonClicked: Function0<Unit>,
    private val onBottomSheetDismissed: Function0<Unit>,
    private val bottomSheetAction: BottomSheetAction,
    private val changed: Int,
    private val default: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The arguments are passed by name, so the order of the stored fields does not need to
        // match the parameter order.
        ConfirmCancelBottomSheet(
            modifier = modifier,
            title = title,
            message = message,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            onPositiveButtonClicked = onPositiveButtonClicked,
            onBottomSheetDismissed = onBottomSheetDismissed,
            bottomSheetAction = bottomSheetAction
        )
    }
}
