/*
 * Wraps Material3 ModalBottomSheet with a shape rounded only on top, the default drag handle and
 * insets, and caller-supplied dismissal and content.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.sizing

/**
 * By default, dismissal does nothing and content is empty. The sheet state is remembered with
 * skipPartiallyExpanded = true, so the sheet has no half-height stop.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SettingsModalBottomSheet(
    modifier: Modifier = Modifier,
    onBottomSheetDismissed: () -> Unit = {},
    bottomSheetState: SheetState = rememberModalBottomSheetState(true),
    content: @Composable () -> Unit = {}
) {
    // Only the top corners use the theme's large sizing value; the bottom corners are 0dp because
    // the sheet sits on the bottom edge.
    val dropdownShape: Shape =
        RoundedCornerShape(
            topEnd = MaterialTheme.sizing.large,
            topStart = MaterialTheme.sizing.large,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )

    // ModalBottomSheet calls onBottomSheetDismissed whenever it requests dismissal; the caller's
    // content is invoked inside its column.
    ModalBottomSheet(
        onDismissRequest = onBottomSheetDismissed,
        modifier = modifier,
        sheetState = bottomSheetState,
        shape = dropdownShape,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { BottomSheetDefaults.windowInsets },
        content = { content() }
    )
}
