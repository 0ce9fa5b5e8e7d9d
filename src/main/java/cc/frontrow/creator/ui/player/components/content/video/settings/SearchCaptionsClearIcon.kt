/*
 * Shows a clickable Close icon for the search field, but only while the shared search text holds
 * at least one non-whitespace character. Its click handler is a ClearTextAction built from the
 * same MutableState and change callback that the caller passes in, so the icon works on state that
 * the caller owns.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 搜尋欄的清除圖標，僅在輸入內容不為空白時顯示
 */
internal class SearchCaptionsClearIcon
constructor(
    private val searchValueDelegate: MutableState<TextFieldValue>,
    private val onValueChanged: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // isNotBlank hides the icon for whitespace-only input as well as empty input, so a value
        // of "   " shows no icon.
        if (searchValueDelegate.value.text.isNotBlank()) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "clear text",
                modifier = androidx.compose.ui.Modifier.clickable(
                    onClick = remember(searchValueDelegate, onValueChanged) {
                        // remember, keyed on both parameters, keeps one ClearTextAction across
                        // recompositions and rebuilds it only when the state or the callback
                        // changes.
                        ClearTextAction(
                            onValueChangeRequest = onValueChanged, searchValueDelegate = searchValueDelegate
                        )
                    }
                )
            )
        }
    }
}
