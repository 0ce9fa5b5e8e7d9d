/*
 * Renders a generic selectable list inside a Material 3 modal bottom sheet. The sheet animates out
 * before the chosen item is handed to the caller.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/**
 * A modal sheet listing [items], each drawn by [itemContent] in a clickable row. A click hides the
 * sheet first and then reports the item and the dismissal, so the caller acts once the sheet is gone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> BaseFrontrowListBottomSheet(
    items: List<T>,
    itemContent: @Composable (T, Modifier) -> Unit,
    onItemSelected: (T) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        Column(modifier = Modifier.navigationBarsPadding()) {
            items.forEach { item ->
                itemContent(
                    item,
                    Modifier.fillMaxWidth().clickable {
                        // invokeOnCompletion runs when the hide job ends, whether it finished or
                        // was cancelled, for example when the scope leaves composition. In either
                        // case the item is still reported.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            onItemSelected(item)
                            // onDismissRequest always follows onItemSelected, so a caller that
                            // clears its state on dismissal still receives the item first.
                            onDismissRequest()
                        }
                    },
                )
            }
        }
    }
}
