/*
 * A single shared no-op callback that does nothing and returns Unit.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal object ConfirmCancelBottomSheetConfirmCancelBottomSheetClosure : Function0<Unit> {

    override fun invoke() = Unit
}
