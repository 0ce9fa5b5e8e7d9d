/*
 * Passes selection changes from the platform's accessibility events back into a Compose text
 * value. When the edit text reports a selection change, the current text and selection go to
 * onSemanticsChange. Other event types only go through the default delegate.
 */
package cc.frontrow.creator.components.composable.markdown

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText

import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.input.B_2

class EditorAccessibilityDelegate(
    val onSemanticsChange: (B_2) -> Unit,
    val value: B_2,
    val editText: EditText,
) : View.AccessibilityDelegate() {
    override fun sendAccessibilityEvent(
        host: View,
        eventType: Int,
    ) {
        // The default behaviour runs first, so the event is sent even if the callback then throws.
        super.sendAccessibilityEvent(host, eventType)
        when (eventType) {
            AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED -> {
                // Report the current text and selection as a copy of the value
                val newValue =
                    B_2.b(
                        value,
                        editText.getText().toString(),
                        D_2.b(editText.selectionStart, editText.selectionEnd),
                        4,
                    )
                // The copy is based on the value given at construction, so every field except text
                // and selection comes from that first value.
                onSemanticsChange(newValue)
            }
        }
    }
}
