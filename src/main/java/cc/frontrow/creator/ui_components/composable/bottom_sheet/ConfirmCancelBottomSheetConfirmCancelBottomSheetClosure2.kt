/*
 * A second single shared no-op Function0 callback, behaving the same as the first.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal object ConfirmCancelBottomSheetConfirmCancelBottomSheetClosure2 : Function0<Unit> {

    override fun invoke() = Unit
}
