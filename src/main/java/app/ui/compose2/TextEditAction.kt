/*
 * Applies one clipboard edit to an immutable TextFieldValue and passes the result, a copy and
 * never the same object changed, to onChange. The selection's start and end drive every branch.
 */
package app.ui.compose2

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import cc.frontrow.creator.ui.admin.tag.TagActionHandler

// action: 0 copies the selection, 1 pastes over it, anything else cuts it
class TextEditAction(
  @JvmField val value: TextFieldValue,
  @JvmField val clipboard: ClipboardManager,
  @JvmField val onChange: TagActionHandler,
  @JvmField val action: Int
) : Function0<Unit> {
  override operator fun invoke() {
    when (action) {
      0 -> {
        val start = value.selection.start
        val end = value.selection.end
        val selectedText = value.text.substring(start, end)
        val annotatedString = AnnotatedString(selectedText)
        clipboard.setText(annotatedString)
        // Copy leaves the text alone and collapses the selection to its end: with "hello" and
        // selection 1..3, the clipboard gets "el" and the cursor moves to 3.
        onChange(value.copy(selection = TextRange(end, end)))
      }

      1 -> {
        // A missing clipboard entry counts as empty text, and whitespace around the pasted text is
        // trimmed.
        val pastedText = clipboard.getText()?.text ?: ""
        val pasteSanitized = pastedText.trim()
        // Content that is blank after trimming changes nothing, and the unchanged value is still
        // reported.
        if (pasteSanitized.isNotBlank()) {
          val originalValueStringBuilder = StringBuilder()
          val prefixRange = value.selection.start
          if (prefixRange > 0) {
            originalValueStringBuilder.append(value.text.substring(0, prefixRange))
          }
          originalValueStringBuilder.append(pasteSanitized)
          // The cursor lands right after the pasted text: pasting "ab" into "hello" over 1..3
          // builds "h" + "ab" (length 3), then "lo", giving "hablo" with the cursor at 3.
          val pastedTextRange = TextRange(originalValueStringBuilder.length, originalValueStringBuilder.length)
          val suffixRange = value.selection.end
          if (suffixRange < value.text.length) {
            originalValueStringBuilder.append(value.text.substring(suffixRange))
          }
          onChange(
            value.copy(
              text = originalValueStringBuilder.toString(),
              selection = pastedTextRange
            )
          )
        } else {
          onChange(value)
        }
      }

      else -> {
        val start = value.selection.start
        val end = value.selection.end
        val selectedText = value.text.substring(start, end)
        val annotatedString = AnnotatedString(selectedText)
        clipboard.setText(annotatedString)
        // Cut removes the selected range and puts the cursor at its start, so "hello" with
        // selection 1..3 becomes "hlo" with the cursor at 1.
        onChange(value.copy(text = value.text.removeRange(start, end), selection = TextRange(start, start)))
      }
    }
  }

}
