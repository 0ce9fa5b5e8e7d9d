/*
 * Builds the EditText used as a markdown editor. First a Markwon-based editor is put together from
 * edit handlers keyed by span class. Then a plain EditText is styled from the Compose text style
 * and color, and wired to that editor. Text changes pass through a highlight watcher and then the
 * editor's watcher, interaction events are collected in the given coroutine scope, and selection
 * changes reach onValueChange through an accessibility delegate. Each invoke makes a new editor
 * and a new EditText.
 */
package cc.frontrow.creator.components.composable.markdown

import T.l_2

import Y9.j_2

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.StrikethroughSpan
import android.widget.EditText
import android.widget.TextView

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.input.B_2

import com.google.firebase.messaging.s

import kotlinx.coroutines.launch

class EditorFactory(
    val value: B_2,
    val onValueChange: (B_2) -> Unit,
    val maxLines: Int?,
    val inputType: Int,
    val hintRes: Int?,
    val textStyle: K_2,
    val color: Long,
    val scope: kotlinx.coroutines.internal.e_2,
    val interactionSource: MutableInteractionSource,
) : (Context) -> EditText {
    override fun invoke(ctx: Context): EditText {
        // Markwon editor with an edit handler per span type that stays styled in the editor
        val markwon = L2.f.D(ctx, false)
        val spansBuilder = V9.e_2(1)
        // Keys are span classes, so each class maps to one handler, and putting the same class
        // again would replace the earlier handler.
        val editHandlers = HashMap<Class<*>, Z9.a_2>(0)
        editHandlers[j_2::class.java] = V2.a_2(0)
        editHandlers[Y9.e_2::class.java] = V2.a_2(2)
        editHandlers[StrikethroughSpan::class.java] = V2.a_2(1)
        editHandlers[Y9.d_2::class.java] = V2.c_2()
        spansBuilder.b(Z9.g::class.java, Z9.b_2(0))
        // Every handler is given the markwon instance and the spans builder before s is built, so
        // both are configured when the editor is created.
        for (handler in editHandlers.values) {
            handler.c(markwon)
            handler.b(spansBuilder)
        }
        val editHandler = if (editHandlers.size == 0) null else Z9.c_2(editHandlers)
        val editor = s(markwon, spansBuilder, Z9.g::class.java, editHandler)

        val editText =
            EditText(ctx).apply {
                val drawableColor = I_2.D(color)
                // From API 29 the cursor drawable can be reached directly, so it is tinted in
                // place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // SDK is newer
                    textCursorDrawable =
                        textCursorDrawable!!.mutate().apply {
                            setTint(drawableColor)
                            // mutate keeps the tint from reaching other drawables that share its
                            // state; the bounds are set to the drawable's intrinsic size.
                            bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                } else {
                    // SDK is older, the cursor drawable is only reachable through reflection
                    try {
                        // Reads the cursor resource id and the editor object from TextView's
                        // private fields, then writes a tinted drawable into the editor. If any
                        // step throws, the exception is dropped and the cursor is left as it was.
                        val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                        field.isAccessible = true
                        val drawableResId = field.getInt(this)

                        val editorField = TextView::class.java.getDeclaredField("mEditor")
                        editorField.isAccessible = true
                        val editor = editorField[this]!!

                        val drawable =
                            context.getDrawable(drawableResId)!!.apply {
                                setColorFilter(drawableColor, PorterDuff.Mode.SRC_IN)
                            }
                        // The same tinted drawable fills both slots of the array written to the
                        // editor's field.
                        val drawables = arrayOfNulls<Drawable>(2)
                        drawables[0] = drawable
                        drawables[1] = drawable
                        val cursorddrawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
                        cursorddrawableField.isAccessible = true
                        cursorddrawableField[editor] = drawables
                    } catch (ignored: Exception) {
                    }
                }

                // Replaces the default edit text background with a transparent color.
                setBackgroundResource(android.R.color.transparent)
                hintRes?.let { setHint(it) }
                // Null keeps the EditText's default line limit.
                this@EditorFactory.maxLines?.let { setMaxLines(it) }

                this.inputType = this@EditorFactory.inputType
                setTextSize(2, l_2.c(textStyle.a.b))
                setTextColor(I_2.D(textStyle.b()))
                // The collector runs in scope, not with the view's lifetime, so it keeps going
                // until scope is cancelled.
                scope.launch {
                    collectInteractionRipples(interactionSource, this@apply, ctx)
                }
                // Watchers run in the order they were added, so highlighting sees each change
                // before the editor's watcher does.
                addTextChangedListener(HighlightTextWatcher())
                addTextChangedListener(Z9.e_2(editor))
                // The text is set after both watchers are registered, so the first text passes
                // through them too.
                setText(value.a.a)
                accessibilityDelegate =
                    EditorAccessibilityDelegate(
                        onSemanticsChange = onValueChange,
                        value = value,
                        editText = this,
                    )
            }
        return editText
    }
}
