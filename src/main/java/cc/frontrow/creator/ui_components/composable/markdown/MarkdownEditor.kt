/*
 * Wraps a platform EditText in Compose so markdown source can be edited with live Markwon styling.
 * MarkdownEditor builds the view once through createEditor. On every recomposition it pushes the
 * caller's TextFieldValue text and selection into the view and runs the post formatter. In the
 * shown code, values reach the caller only through onValueChange: when the view reports a
 * selection change, or when a markdown menu item wraps the selection. createMarkdownRender
 * supplies the Markwon instance that the editor's handlers style with.
 */
package cc.frontrow.creator.ui_components.composable.markdown

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.AndroidView
import cc.frontrow.creator.ui_components.composable.markdown.handler.BoldItalicEditHandle
import cc.frontrow.creator.ui_components.composable.markdown.handler.CodeEditHandler
import cc.frontrow.creator.ui_components.composable.markdown.handler.StrikethroughEditHandler
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.SpannableFormatter
import cc.frontrow.creator.ui_components.composable.markdown.tools.ActionMenuItem
import cc.frontrow.creator.ui_components.composable.markdown.tools.provideMarkdownMenu
import cc.frontrow.creator.ui_components.composable.markdown.tools.setCursorColor
import cc.frontrow.creator.ui_components.composable.markdown.tools.wrapSelectionWithMarkdownChars
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.editor.MarkwonEditor
import io.noties.markwon.editor.MarkwonEditorTextWatcher
import io.noties.markwon.editor.handler.EmphasisEditHandler
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MarkdownEditor(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int? = null,
    inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
    @StringRes hint: Int? = null,
    style: TextStyle,
    enabled: Boolean = true,
    interactionSource: InteractionSource = remember { MutableInteractionSource() },
    setView: (EditText) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    postFormatter: SpannableFormatter = SpannableFormatter.doNotFormat()
) {
    // The scope belongs to the composition, so the interaction collector launched in createEditor
    // is cancelled when MarkdownEditor leaves it.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The factory runs once per view, so the listeners it installs keep the value and
    // onValueChange captured from the first composition.
    AndroidView(
        factory = { context ->
            createEditor(
                context = context,
                value = value,
                onValueChange = onValueChange,
                maxLines = maxLines,
                inputType = inputType,
                hint = hint,
                style = style,
                coroutineScope = coroutineScope,
                interactionSource = interactionSource
            )
        },
        modifier = modifier,
        update = { editText ->
            setView(editText)

            if (maxLines != null) {
                // This is applied again here because the factory does not rerun when maxLines
                // changes.
                editText.maxLines = maxLines
            }
            editText.isEnabled = enabled
            if (value.text != editText.text.toString()) {
                // Text is replaced only when it differs, so recompositions with equal text keep
                // the existing spans and cursor. A replacement runs both text watchers again and
                // restyles the text.
                editText.setText(value.text)
                // This parks the cursor at the end of the new text. The next line then applies the
                // caller's range.
                editText.setSelection(editText.length())
            }
            editText.setSelection(value.selection.start, value.selection.end)

            postFormatter.format(editText.text)

            editText.setOnFocusChangeListener { _, hasFocus ->
                onFocusChanged.invoke(hasFocus)
            }
        }
    )
}

private fun createEditor(
    context: Context,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    maxLines: Int?,
    inputType: Int,
    @StringRes hint: Int?,
    style: TextStyle,
    coroutineScope: CoroutineScope,
    interactionSource: InteractionSource
): EditText {
    // Each handler decides which markdown spans the editor restyles as the text changes.
    val editor = MarkwonEditor
        .builder(createMarkdownRender(context))
        .useEditHandler(BoldItalicEditHandle())
        .useEditHandler(EmphasisEditHandler()) // 支援斜體
        .useEditHandler(StrikethroughEditHandler())
        .useEditHandler(CodeEditHandler())
        .build()
    val editText = EditText(context)
    // The cursor takes the text colour from the style, the same colour set for the text below.
    editText.setCursorColor(style.color.toArgb())
    editText.setBackgroundResource(android.R.color.transparent)
    hint?.let { editText.setHint(it) }
    maxLines?.let { editText.maxLines = it }
    editText.inputType = inputType
    // The style's font size number is applied as sp, whatever unit the TextUnit holds.
    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
    editText.setTextColor(style.color.toArgb()) // 設定文字顏色為樣式顏色
    // The collection runs until the composition scope is cancelled.
    coroutineScope.launch {
        interactionSource.interactions.collect { interaction ->
            // a released press focuses the editor and brings up the keyboard
            if (interaction is PressInteraction.Release) {
                editText.requestFocus()
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
    // This watcher is registered before Markwon's, so its afterTextChanged runs first on each
    // edit.
    editText.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The span covers 0 to length with exclusive bounds. Characters typed at either edge
            // fall outside it until the next change adds a new covering span.
            override fun afterTextChanged(s: Editable?) {
                // cover the text with a transparent BackgroundColorSpan, we don't want a background to appear
                s?.setSpan(
                    BackgroundColorSpan(Color.Transparent.toArgb()),
                    0,
                    s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    )
    editText.addTextChangedListener(MarkwonEditorTextWatcher.withProcess(editor))

    // The text is set only after both watchers are attached, so the initial content is styled as
    // well.
    editText.setText(value.text)
    // The selection is observed through accessibility events. For example, a cursor placed after
    // the third character reports TextRange(3, 3) together with the whole current text.
    editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)
            // Only selection-change events are forwarded. Every other event type only reaches the
            // default handling above.
            if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                onValueChange(
                    value.copy(
                        text = editText.text.toString(),
                        selection = TextRange(
                            editText.selectionStart,
                            editText.selectionEnd
                        )
                    )
                )
            }
        }
    }
    // This replaces the platform text-selection toolbar with the markdown formatting menu.
    editText.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // The platform's own items are removed first, so only the markdown entries appear.
            menu?.clear()
            menu?.provideMarkdownMenu(context)
            // Returning true is what lets the action mode start.
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = true

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            if (item == null) return false

            // The wrapped TextFieldValue goes to the caller. When the caller's value changes,
            // update writes the text back into this view and restyles it.
            ActionMenuItem.find(item.itemId)?.let { menuItem ->
                onValueChange(
                    editText.wrapSelectionWithMarkdownChars(
                        value = value,
                        tag = menuItem.markdownTag
                    )
                )
                return true
            }
            // Ids that ActionMenuItem does not recognise return false, so the click is left
            // unhandled.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Nothing need to do
        }
    }
    return editText
}

/**
 * The soft-break plugin keeps single line breaks as new lines. The strikethrough plugin lets the
 * renderer style strikethrough markup.
 */
fun createMarkdownRender(context: Context): Markwon = Markwon.builder(context)
    .usePlugin(SoftBreakAddsNewLinePlugin.create()) // 保留原本的換行
    .usePlugin(StrikethroughPlugin.create()) // 支援刪除線
    .build()
