/*
 * A single shared ColumnScope content lambda whose body emits nothing, so any caller given it
 * renders an empty column.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAuthenticationModalBottomSheetKtLambda1Closure : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {

    }
}
