/*
 * Tints an EditText's text cursor with an ARGB color. From API 29 it tints a mutable copy of the
 * public cursor drawable; on older versions it reaches TextView's private cursor fields by
 * reflection and swallows any failure, leaving the cursor unchanged.
 */
package cc.frontrow.creator.ui_components.composable.markdown.tools

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.lang.reflect.Field

fun EditText.setCursorColor(argb: Int) {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    var cursorDrawable = this.textCursorDrawable
    // mutate() keeps the tint off other views sharing the drawable's state; !! throws if no cursor
    // drawable exists.
    cursorDrawable = DrawableCompat.wrap(cursorDrawable!!).mutate()
    DrawableCompat.setTint(cursorDrawable, argb)
    cursorDrawable.setBounds(
      0,
      0,
      cursorDrawable.getIntrinsicWidth(),
      cursorDrawable.getIntrinsicHeight()
    )

    this.setTextCursorDrawable(cursorDrawable)
  } else {
    try {
      // Get the cursor resource id
      var field: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
      field.setAccessible(true)
      val drawableResId = field.getInt(this)

      // Get the editor
      field = TextView::class.java.getDeclaredField("mEditor")
      field.setAccessible(true)
      val editor = field.get(this)!!

      // Get the drawable and set a color filter
      val drawable = ContextCompat.getDrawable(this.context, drawableResId)
      drawable!!.setColorFilter(argb, PorterDuff.Mode.SRC_IN)
      // Both slots of the editor's cursor array get the same tinted drawable.
      val drawables: Array<Drawable?> = arrayOfNulls(2)
      drawables.set(0, drawable)
      drawables.set(1, drawable)
      field = editor.javaClass.getDeclaredField("mCursorDrawable")
      field.setAccessible(true)
      field.set(editor, drawables)
    } catch (ignored: Exception) {
    }
  }
}
