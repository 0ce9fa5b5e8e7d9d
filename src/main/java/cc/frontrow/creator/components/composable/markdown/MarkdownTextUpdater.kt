package cc.frontrow.creator.components.composable.markdown

import android.widget.TextView

import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.text.K_2

import V9.b_2

// Renders the markdown into the text view, letting the renderer's plugins run before and after the text is set.
class MarkdownTextUpdater(
    val maxLines: Int,
    val richText: b_2,
    val text: String,
    val spanProcessor: X2.b_2,
    val textStyle: K_2,
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.setMaxLines(maxLines)
        val spannable =
            richText.a((text)).apply {
                spanProcessor.a(this)
            }
        val slots = richText.d
        // Each plugin runs before the text is set and again after, since some need the view to
        // hold the text.
        slots.forEach { slot -> slot.c(textView, spannable) }
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
        slots.forEach { slot -> slot.b(textView) }
        // The color is set last so it holds after the plugins have run.
        textView.setTextColor(I_2.D(textStyle.b()))
    }
}
