/*
 * Creates a TextView styled from a Compose text style. Line limit, typeface, size, color, an
 * optional line height and the alignment are applied once, at creation. An EllipsisLayoutListener
 * handles overflow, getting onExpand for the suffix click and onCollapse for overflow. A click
 * listener is added only when onClick is given.
 */
package cc.frontrow.creator.components.composable.markdown

import T.l_2

import a.a_2

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.v_2
import androidx.compose.ui.text.style.h_2

import j0.k_2

class TextViewFactory(
    val textAlign: h_2?,
    val maxLines: Int,
    val textStyle: K_2,
    val color: Long,
    val viewId: Int,
    val expandable: Boolean,
    val onExpand: () -> Unit,
    val onCollapse: () -> Unit,
    val onClick: (() -> Unit)?,
) : (Context) -> TextView {
    override fun invoke(ctx: Context): TextView {
        val textView =
            TextView(ctx).apply {
                id = viewId
                setMaxLines(this@TextViewFactory.maxLines)
                val fontWeight = textStyle.a.c
                // Weights at or above v_2.p pick one typeface resource, and lighter or missing
                // weights pick the other; a null weight counts as 0.
                typeface = k_2.a(ctx, if ((fontWeight?.a ?: 0) >= v_2.p.a) 2131296257 else 2131296256)
                setTextSize(2, l_2.c(textStyle.a.b))
                setTextColor(I_2.D(textStyle.b()))
                val paragraphLineHeight = textStyle.b.c
                // Line height is applied only when it differs from l_2.c; it is converted from sp
                // to pixels, and the fraction is dropped.
                if (!l_2.a(paragraphLineHeight, l_2.c)) {
                    a_2.e0(
                        this,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            l_2.c(paragraphLineHeight),
                            ctx.resources.displayMetrics,
                        ).toInt(),
                    )
                }
                textAlign?.let {
                    textAlignment =
                        when (it.a) {
                            1,
                            5,
                            -> View.TEXT_ALIGNMENT_TEXT_START
                            2,
                            6,
                            -> View.TEXT_ALIGNMENT_TEXT_END
                            3 -> View.TEXT_ALIGNMENT_CENTER
                            else -> View.TEXT_ALIGNMENT_TEXT_START
                        }
                }
                addOnLayoutChangeListener(
                    EllipsisLayoutListener(
                        this,
                        expandable = expandable,
                        context = ctx,
                        color = color,
                        onSuffixClick = onExpand,
                        onOverflow = onCollapse,
                    ),
                )
                // Without onClick no click listener is set.
                onClick?.let { onClick ->
                    setOnClickListener {
                        onClick()
                    }
                }
            }
        return textView
    }
}
