package cc.frontrow.creator.ui_components.composable.markdown.tools

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Menu
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

private const val BOLD_CODE = 1000
private const val ITALIC_CODE = 1001
private const val STRIKE_CODE = 1002

fun Menu.provideMarkdownMenu(context: Context) {
  // The list index becomes the menu order, so items appear in the order listed in
  // ActionMenuItem.menu.
  ActionMenuItem.menu.forEachIndexed { id, item ->
    add(Menu.NONE, item.code, id, menuItem(context, item.icon))
  }
}

private fun menuItem(context: Context, @DrawableRes icon: Int): CharSequence {
  val drawable = ResourcesCompat.getDrawable(context.resources, icon, context.theme)!!
  val wrapDrawable = DrawableCompat.wrap(drawable).mutate()
  DrawableCompat.setTint(wrapDrawable, Color.White.toArgb())
  wrapDrawable.setBounds(0, 0, wrapDrawable.intrinsicWidth, wrapDrawable.intrinsicHeight)
  // A single space carries the ImageSpan, so the menu title renders as the tinted icon only.
  val builder = SpannableString(" ")
  builder.setSpan(ImageSpan(wrapDrawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return builder
}

/**
 * @param value is the current selected target
 * @param tag is the markdown tag
 *
 * There're several special markdown cases that we want to handle:
 * 1. If we're inserting '*' surround a bolded text, we insert one char only.
 * For example: '**bold**' will be '***bold***' after the function.
 * 2. If the text is both bold and italic and we wrap it with '*',
 * we unwrap one '*' only, so only the italic is removed.
 * For example: '***bold and italic***' will be '**bold and italic**'
 */
fun EditText.wrapSelectionWithMarkdownChars(value: TextFieldValue, tag: String) =
  if (isAlreadyWrapped(tag) && isNotSpecialCaseInsertingItalicToBold(tag)) {
    // Removes the closing tag first, so the selection indices still point correctly when the
    // opening tag is removed.
    value.copy(
      text =
      this.text.toString()
        .removeRange(selectionEnd, selectionEnd + tag.length)
        .removeRange(selectionStart - tag.length, selectionStart),
      selection = TextRange(selectionEnd - tag.length),
    )
  } else {
    // Wraps the selection with the tag on both sides; the cursor lands just after the closing tag,
    // e.g. selection 2..5 with "**" puts the cursor at 7.
    val before = this.text.toString().substring(0 until selectionStart)
    val inside = this.text.toString().substring(selectionStart until selectionEnd)
    val after = this.text.toString().substring(selectionEnd)
    value.copy(
      text = before + tag + inside + tag + after,
      selection = TextRange(selectionEnd + tag.length),
    )
  }

/**
 * This is special case to check the condition.
 * A. it should only deal with italic tag('*')
 * B. there're two possibilities:
 *  1. bold -> existed, we're inserting italic
 *  2. bold & italic -> not existed, we're removing italic
 */
private fun EditText.isNotSpecialCaseInsertingItalicToBold(tag: String) =
  tag != ITALIC_SYMBOLS || !isAlreadyWrapped(BOLD_SYMBOLS) || isSelectionStartingWith("***")

/**
 * The end is only checked when the start matches, and both must match for the selection to count
 * as wrapped.
 */
private fun EditText.isAlreadyWrapped(check: String) = isSelectionStartingWith(check).let { isStartWrapped ->
  val isEndWrapped = if (isStartWrapped) isSelectionEndingWith(check) else false
  isStartWrapped && isEndWrapped
}

/**
 * Checks the check.length chars just before selectionStart; near the text start the range goes
 * negative and inBounds returns false.
 */
private fun EditText.isSelectionStartingWith(check: String) =
  ((selectionStart - check.length) until selectionStart).let {
    text.matchInRange(it, check)
  }

private fun EditText.isSelectionEndingWith(check: String) =
  (selectionEnd until (selectionEnd + check.length)).let {
    text.matchInRange(it, check)
  }

private fun CharSequence.matchInRange(
  range: IntRange,
  check: String,
): Boolean {
  // Out-of-range windows count as no match instead of throwing.
  return if (inBounds(range.first, range.last)) {
    substring(range) == check
  } else {
    false
  }
}

// Both start and end are inclusive indices
private fun CharSequence.inBounds(start: Int, end: Int): Boolean {
  return start >= 0 && start <= end && end < length
}

private const val BOLD_SYMBOLS = "**"
private const val STRIKE_THROW_SYMBOLS = "~~"
private const val ITALIC_SYMBOLS = "*"
