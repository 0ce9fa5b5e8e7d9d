/*
 * Wraps the caller's sheet content in a Column with navigation bar inset padding, so the content
 * sits above the system navigation bar.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CreatorBottomSheetCreatorBottomSheetClosure5(
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.navigationBarsPadding()) {
            // content runs with the inner Column's scope as its receiver; the scope passed to
            // invoke is not used.
            content()
        }
    }
}
